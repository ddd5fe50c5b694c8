package com.example.app.android

import android.app.Application
import app.di.coreBindingsModule
import app.di2.appModule
import app.di4.CoreModuleHolder
import app.di4.menuScreensModule
import app.di4.storageModule
import di.market.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module

/**
 * Starts Koin with the app's context and every module.
 */
class GardenApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@GardenApplication)
            modules(appModules)
        }
    }

    companion object {
        /** Every Koin module of the app; new modules join here. */
        val appModules: List<Module> = listOf(
            AppModules.appModule,
            appModule,
            storageModule,
            CoreModuleHolder.coreModule,
            coreBindingsModule,
            menuScreensModule,
        )
    }
}
