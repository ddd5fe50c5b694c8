/*
 * Robolectric tests of the job that posts the ready-to-harvest notification. start() sets up
 * WorkManager with a synchronous executor and its test driver, runs the startup provider afresh,
 * starts the launcher and waits for the game engine. plantACarrot puts a growing plant on the
 * current map. leave() sends the launcher to the background so that the job is enqueued as unique
 * work. runPendingJob marks that work's delay as met and idles until it finishes. notifications()
 * reads what the shadow NotificationManager received.
 */
package com.example.app.android.jobmanager

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.core.koin
import app.domain.repository.GameStateHolder
import app.domain.repository.InventoryRepository
import app.domain.repository.PlantRepository
import app.domain.repository.CurrentMapIdHolder
import app.game.GameFragment
import app.gamestate.TryPlantOnePlant
import app.jobs.JobCallback
import com.example.app.android.GardenApplication
import com.example.app.android.jobmanager.api.JobRequest
import com.example.app.android.ui.AndroidLauncher
import com.example.app.android.ui.awaitMainFragment
import com.example.app.android.ui.framesUntil
import com.example.app.android.ui.idleUntil
import com.soldalio.greenempire.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.util.UUID

/** The ready-to-harvest notification: scheduled as the app leaves with plants growing, run by WorkManager. */
@RunWith(RobolectricTestRunner::class)
class ReadyToHarvestNotificationTest {
    /**
     * Read on each use, because Robolectric sets up a new application for every test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as GardenApplication
    /**
     * The job is enqueued as unique work under the job class's full name, and pending() looks it
     * up by that name.
     */
    private val job = PublishNotificationJob::class.java.name
    private lateinit var launcher: ActivityController<AndroidLauncher>

    @After
    fun tearDown() {
        // Only a launcher still in front is sent away. Tests that called leave() themselves have
        // already stopped theirs.
        if (launcher.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) leave()
        forgetStartup()
        stopKoin()
    }

    /** The startup provider keeps what it started for the whole JVM, where each test is a new process. */
    private fun forgetStartup() = AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)

    /** The process starts (its startup provider, WorkManager with the test driver), then the launcher. */
    private fun start() {
        // WorkManager keeps the app's own configuration but swaps in a synchronous executor. Work
        // therefore runs on the calling thread as soon as the test driver marks its delay as met.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder(app.workManagerConfiguration).setExecutor(SynchronousExecutor()).build())
        // The startup instance is cleared just before the provider is set up, so the provider
        // initializes again here instead of reusing the previous test's state.
        forgetStartup()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.soldalio.greenempire.androidx-startup")
        launcher = Robolectric.buildActivity(AndroidLauncher::class.java).setup()
        // The game lives in the single GameFragment nested in the main fragment. framesUntil
        // drives frames until the game's engine exists.
        val game = launcher.get().awaitMainFragment().childFragmentManager.fragments.filterIsInstance<GameFragment>().single().game
        framesUntil { game.engine != null }
    }

    private fun plantACarrot(): Float {
        val map = koin().get<GameStateHolder>().get()!!.mapStates.getValue(koin().get<CurrentMapIdHolder>().value!!)
        val free = map.data.indexOfFirst { it.objectState == null && it.plantState == null }
        val carrot = koin().get<PlantRepository>().getById("carrot")
        runBlocking {
            koin().get<InventoryRepository>().add(carrot.lowerCaseId, 1)
            // The carrot is added to the inventory first, so planting has one to take. The free
            // cell's index is split for a 13-column grid: index 30 gives row 2, column 4.
            koin().get<TryPlantOnePlant>().execute(TryPlantOnePlant.Parameter(free / 13, free % 13, carrot))
        }
        // The growing time is returned in seconds. The caller compares it with the job's delay in
        // milliseconds.
        return carrot.growingTimeInSeconds
    }

    /** The app goes to the background (the process lifecycle tells it after its delay). */
    private fun leave() {
        launcher.pause().stop()
        // One second of main-looper time covers the delay before the process lifecycle reports the
        // background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * single() fails when no run, or more than one run, is enqueued, so each call also checks that
     * exactly one run is pending.
     */
    private fun pending() = WorkManager.getInstance(app).getWorkInfosForUniqueWork(job).get().single { it.state == WorkInfo.State.ENQUEUED }

    /** The job's delay passes: WorkManager runs it. */
    private fun runPendingJob(): UUID {
        val id = pending().id
        // Marking the delay as met lets the synchronous executor run the job at once.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(id)
        // The wait also ends if the work's info is gone: a null state makes `!= false` true.
        idleUntil { WorkManager.getInstance(app).getWorkInfoById(id).get()?.state?.isFinished != false }
        return id
    }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun leavingWithPlantsGrowingPostsTheNotificationThatOpensTheLauncher() {
        start()
        // The launcher must have asked for the notification permission on starting.
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(launcher.get()).lastRequestedPermission.requestedPermissions)
        val growingTime = plantACarrot()
        leave()
        // The job's delay is the plant's whole growing time in milliseconds; a growing time of 20
        // s gives 20,000.
        assertEquals((growingTime * 1000).toLong(), pending().initialDelayMillis)
        runPendingJob()
        val notification = notifications().single()
        // The channel id is built from the package name.
        assertEquals("${app.packageName}-default", notification.channelId)
        assertEquals(app.getString(R.string.notification_ready_to_harvest_title), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(app.getString(R.string.notification_ready_to_harvest_message), notification.extras.getString(Notification.EXTRA_TEXT))
        // Tapping the notification opens the launcher.
        assertEquals(AndroidLauncher::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun theAppBackInFrontGetsNoNotification() {
        start()
        plantACarrot()
        leave()
        // The launcher is back in front before the job runs, so the job posts nothing.
        launcher.restart().resume()
        runPendingJob()
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun aPeriodicJobIsScheduledAgain() {
        start()
        // The request is scheduled directly through the JobCallback, under the same unique work
        // name, with no plant or leaving involved.
        val daily = JobRequest(job, Duration.ofHours(1), true, LocalTime.MIDNIGHT, Duration.ofDays(1), ChronoUnit.DAYS, ExistingWorkPolicy.REPLACE)
        koin().get<JobCallback>().onJobScheduled(daily)
        val ran = runPendingJob()
        // After the run, an enqueued run with a new id exists, so the job scheduled its next run.
        // pending() also shows that only one is enqueued.
        assertNotEquals(ran, pending().id)
    }
}
