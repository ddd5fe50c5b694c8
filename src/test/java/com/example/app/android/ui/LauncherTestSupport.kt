/*
 * Polling helpers for the UI tests. Each loop runs the Robolectric main looper and checks its
 * condition. It then sleeps briefly so background threads can post more work, and fails through
 * check once a wall-clock deadline passes.
 */
package com.example.app.android.ui

import android.os.Looper
import app.ui.main.MainFragment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper until the launcher's start-up loading has shown the main screen. The
 * loading's file and data work resumes on the main looper from background threads, so the looper
 * is run again while they finish.
 */
fun AndroidLauncher.awaitMainFragment(): MainFragment {
    // Twenty seconds of real time, not looper time.
    val deadline = System.currentTimeMillis() + 20_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = supportFragmentManager.findFragmentByTag(MainFragment::class.java.name) as MainFragment?
        if (fragment?.view != null) return fragment
        check(System.currentTimeMillis() < deadline) { "the start-up loading did not end" }
        Thread.sleep(10)
    }
}

/** Runs the main looper until the HUD shows the values of the game state. */
fun idleUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "condition not met" }
        Thread.sleep(10)
    }
}

/** Runs the game's frames (the main looper's clock moves a frame at a time) until the condition holds. */
fun framesUntil(condition: () -> Boolean) {
    // Game frames can take many iterations, so this waits up to 60 seconds. Each step moves the
    // looper clock 16 ms, one frame at 60 frames per second.
    val deadline = System.currentTimeMillis() + 60_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "condition not met" }
        Thread.sleep(2)
    }
}
