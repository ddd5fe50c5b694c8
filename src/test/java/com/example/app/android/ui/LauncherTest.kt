/*
 * Launches AndroidLauncher under Robolectric and checks the HUD strings: the starting values of a
 * new game, values kept across leaving and restarting, and the clock timestamp restored so that
 * elapsed time is credited. A third test only checks that the sandbox activity shows its fragment.
 * expectedHud builds the three strings with the app's own ResourceProvider and ValueFormatter from
 * Koin, so it must run after Koin has started.
 */
package com.example.app.android.ui

import app.core.koin
import app.core.restartKoin
import app.domain.repository.InventoryRepository
import app.domain.repository.TimerState
import app.format.ValueFormatter
import app.quest.ResourceProvider
import app.ui3.SandboxFragment
import com.example.app.android.ui.sandbox.SandboxActivity
import com.soldalio.greenempire.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    @After
    fun tearDown() = stopKoin()

    private fun expectedHud(money: Int, level: Int, points: Int): List<String> {
        val resources = koin().get<ResourceProvider>()
        val formatter = koin().get<ValueFormatter>()
        return listOf(
            formatter.formatGrams(money),
            "${resources.getString(R.string.level)} $level",
            "${resources.getString(R.string.wiki_levels_column_points)}: ${formatter.formatInteger(points)}",
        )
    }

    @Test
    fun startShowsTheNewGameOnTheMainScreen() {
        val launcher = Robolectric.buildActivity(AndroidLauncher::class.java).setup().get()
        val fragment = launcher.awaitMainFragment()
        // A new game shows 10_000 money at level 1 with 0 points.
        val expected = expectedHud(money = 10_000, level = 1, points = 0)
        idleUntil { fragment.hud() == expected }
        assertEquals(expected, fragment.hud())
        assertTrue(fragment.binding.loadingBinding.loadingLabel.isShown)
    }

    @Test
    fun leavingSavesAndTheNextStartRestoresWithTheTimeCredited() {
        val screen = GardenScreen().start()
        val fragment = screen.fragment
        runBlocking {
            koin().get<InventoryRepository>().add("100", 250)
            koin().get<InventoryRepository>().add("200", 40)
        }
        // 10_000 plus the 250 added is 10_250, and 40 points leave the level at 1.
        val expected = expectedHud(money = 10_250, level = 1, points = 40)
        idleUntil { fragment.hud() == expected }
        // The clock last ticked a minute ago.
        val lastTick = System.currentTimeMillis() - 60_000
        // Set after the HUD settles, so this is the timestamp in place when leave() runs.
        koin().get<TimerState>().timestamp = lastTick
        screen.leave()

        // Stops the old container so that the next launcher builds its state from what leave()
        // stored.
        restartKoin()
        val again = Robolectric.buildActivity(AndroidLauncher::class.java).setup().get().awaitMainFragment()
        idleUntil { again.hud() == expected }
        assertEquals(expected, again.hud())
        val clock = koin().get<TimerState>()
        assertEquals(lastTick, clock.timestamp)
        clock.update()
        // update() measures from the restored tick a minute back, so at least 60 seconds are
        // elapsed.
        assertTrue(clock.elapsedSeconds >= 60f)
    }

    @Test
    fun sandboxOpens() {
        val activity = Robolectric.buildActivity(SandboxActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(SandboxFragment::class.java.name)
        assertNotNull(fragment?.view)
    }
}
