/*
 * Robolectric tests of what starts with the application: one checks the notification channel
 * created at start, and one starts the androidx startup provider by hand and follows
 * LifecycleStateHolder as an activity resumes and then stops.
 */
package app.services

import android.app.NotificationManager
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import app.core.koin
import app.lifecycle2.AppLifecycleState
import app.lifecycle2.LifecycleStateHolder
import com.example.app.android.GardenApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartServicesTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun startCreatesTheNotificationChannel() {
        val app = RuntimeEnvironment.getApplication() as GardenApplication
        val manager = app.getSystemService(NotificationManager::class.java)
        // The channel's id is the package name followed by "-default", and it exists as soon as
        // the test application has been created.
        assertNotNull(manager.getNotificationChannel("${app.packageName}-default"))
    }

    @Test
    fun foregroundStateFollowsTheApp() {
        val holder = koin().get<LifecycleStateHolder>()
        // Robolectric does not start the manifest's providers itself: start the startup provider as
        // the platform does before any activity.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.soldalio.greenempire.androidx-startup")
        // setup() carries the activity through to resumed, which counts as the app being in the
        // foreground.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        assertEquals(AppLifecycleState.FOREGROUND, holder.state)
        controller.pause().stop()
        // The switch to background is only seen after the looper's clock moves on, so one second
        // of main-looper time is run after the stop.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(AppLifecycleState.BACKGROUND, holder.state)
    }
}
