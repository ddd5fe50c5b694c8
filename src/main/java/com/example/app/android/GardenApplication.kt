/*
 * Sets up the process-wide services when the app starts. Koin starts first, because the
 * notification channel creator and the lifecycle observer's argument are then resolved from it.
 * The WorkManager configuration hands WorkManager a worker factory backed by Koin.
 */
package com.example.app.android

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import app.di.worker.DiWorkerFactory
import app.lifecycle2.AppLifecycleObserver
import app.notification.NotificationChannelCreator
import app.di.coreBindingsModule
import app.di2.appModule
import app.di4.jobModule
import app.di4.LauncherModuleHolder
import app.di4.InventoryStorageModuleHolder
import app.di4.mainScreenModule
import app.di4.menuScreensModule
import app.di4.viewModelModule
import app.di4.storageModule
import app.jobs.backgroundJobsModule
import di.market.AppModules
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module

/**
 * Starts Koin with the app's context and every module, the notification channel and the
 * foreground state; WorkManager gets its workers from Koin.
 */
class GardenApplication : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@GardenApplication)
            modules(appModules)
        }
        // Must come after startKoin; Koin's get throws when Koin has not started or has no
        // matching definition.
        get<NotificationChannelCreator>().createDefaultChannel()
        // The foreground state follows the whole app, for the notification job.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(get()))
    }

    /** WorkManager builds its workers through Koin. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(DiWorkerFactory()).build()

    /**
     * Holds the module list in the companion, so it is built once, when the class is first used,
     * and every reader gets the same list.
     */
    companion object {
        /** Every Koin module of the app; new modules join here. */
        val appModules: List<Module> = listOf(
            AppModules.appModule,
            appModule,
            jobModule,
            storageModule,
            InventoryStorageModuleHolder.inventoryStorageModule,
            coreBindingsModule,
            mainScreenModule,
            app.game.gameModule,
            menuScreensModule,
            viewModelModule,
            LauncherModuleHolder.launcherModule,
            backgroundJobsModule,
        )
    }
}
