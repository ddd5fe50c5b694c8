/*
 * Checks nothing. It launches AndroidLauncher, waits for the start-up loading and the garden
 * assets, and presses play. It then saves a screenshot of the whole window and prints the HUD
 * values for a person to look at.
 */
package com.example.app.android.ui

import android.os.Looper
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start example: launches the app, runs the start-up loading, saves a screenshot of the
 * window to target/start.png and prints the HUD.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
class StartExample {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        val launcher = Robolectric.buildActivity(AndroidLauncher::class.java).setup().get()
        val fragment = launcher.awaitMainFragment()
        // The garden view loads its assets and reports the end on the event channel.
        framesUntil { fragment.binding.loadingBinding.playButton.isEnabled }
        fragment.binding.loadingBinding.playButton.performClick()
        // An empty money label means the HUD has not yet shown the game state.
        idleUntil { fragment.binding.goldLabel.text.isNotEmpty() }
        // One more idle lets the last layout and drawing settle before the capture.
        shadowOf(Looper.getMainLooper()).idle()

        val root = launcher.window.decorView
        root.screenshot("start")
        println("screenshot: target/start.png (${root.width}x${root.height})")
        println("money:  ${fragment.binding.goldLabel.text}")
        println("level:  ${fragment.binding.levelLabel.text}")
        println("points: ${fragment.binding.pointsLabel.text}")
    }
}
