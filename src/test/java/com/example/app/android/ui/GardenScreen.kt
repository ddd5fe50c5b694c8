/*
 * Drives the main screen the way a user meets it, with helpers for finding, reading and touching
 * views. GardenScreen.start must come first. It builds the launcher, finds the main fragment and
 * its game, runs frames until the play button is enabled and all 13 × 8 cells exist as entities,
 * and then presses play. The other members read the current map from Koin, find cell entities by
 * grid position, and send events or input, then run frames so the game acts. The top-level
 * extensions walk fragments and view trees and deliver real MotionEvents through a view's window.
 */
package com.example.app.android.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.core.koin
import app.domain.repository.GameStateHolder
import app.domain.repository.InventoryRepository
import app.domain.repository.CurrentMapIdHolder
import app.game.GameFragment
import app.game.GardenGame
import app.state2.GridPosition
import app.state2.TileBounds
import app.ui.GardenMapScreen
import app.ui.main.MainFragment
import base.GameEvent
import com.badlogic.ashley.core.Family
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.math.Matrix4
import com.badlogic.gdx.math.Vector2
import com.example.app.domain.model.gamestate.MapState
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/** The main screen as the user meets it: the launcher started, the game loaded and the play button pressed. */
class GardenScreen {
    /**
     * These are set only by start(). Reading any of them before start() throws.
     */
    lateinit var controller: ActivityController<AndroidLauncher>
    lateinit var launcher: AndroidLauncher
    lateinit var fragment: MainFragment
    lateinit var game: GardenGame

    fun start(): GardenScreen {
        controller = Robolectric.buildActivity(AndroidLauncher::class.java).setup()
        launcher = controller.get()
        fragment = launcher.awaitMainFragment()
        game = (fragment.childFragmentManager.findFragmentById(com.soldalio.greenempire.R.id.game_view_container) as GameFragment).game
        // 13 × 8 = 104 cell entities, one for each grid position of the map.
        framesUntil { fragment.binding.loadingBinding.playButton.isEnabled && cells().size() == 13 * 8 }
        fragment.binding.loadingBinding.playButton.performClick()
        return this
    }

    /**
     * Before the engine exists this returns an empty array, so the size check in start() reads 0
     * instead of failing.
     */
    fun cells() = game.engine?.getEntitiesFor(Family.all(GridPosition::class.java).get())
        ?: com.badlogic.ashley.utils.ImmutableArray(com.badlogic.gdx.utils.Array())

    /**
     * The map shown is the entry for the current map id. getValue and !! throw when the state or
     * the id is missing.
     */
    fun map(): MapState = koin().get<GameStateHolder>().get()!!.mapStates.getValue(koin().get<CurrentMapIdHolder>().value!!)

    fun send(event: GameEvent) {
        // The event is emitted from the fragment's view lifecycle scope, so it stops with the
        // view. Frames then run for the game to handle it.
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.actionChannel.emit(event) }
        repeat(2) { framesUntil { true } }
    }

    /** A click on a view, then a few frames for the game to act on it. */
    fun click(button: View) {
        button.performClick()
        repeat(2) { framesUntil { true } }
    }

    /**
     * A cell's index is row * 13 + column, so row 2, column 4 is index 30. first() throws when no
     * entity has that index, as with any index outside 0 to 103.
     */
    fun cell(index: Int) = cells().first { GridPosition.mapper.get(it).let { p -> p.row * 13 + p.column == index } }

    /** A tap on the cell through the game's input, at the cell's place on the screen. */
    fun tap(index: Int) {
        val cell = cell(index)
        val point = Vector2()
        // The centre of the cell's tile bounds is taken in world coordinates, then converted in
        // place into screen coordinates.
        TileBounds.mapper.get(cell).bounds.getCenter(point)
        (game.screen as GardenMapScreen).worldView.toScreenCoordinates(point, Matrix4())
        // The gesture detector counts taps closer than its tap interval (real time) as one
        // double tap; a tap is a single one.
        Thread.sleep(500)
        // Down and up at the same point go straight to the game's input processor, not through the
        // Android view.
        val input = Gdx.input.inputProcessor
        input.touchDown(point.x.toInt(), point.y.toInt(), 0, 0)
        input.touchUp(point.x.toInt(), point.y.toInt(), 0, 0)
        repeat(5) { framesUntil { true } }
    }

    /** The user leaves the app: the launcher pauses and stops, and the game's work on pausing ends. */
    fun leave() {
        controller.pause().stop()
        // The save on pausing runs on a background thread, the sync after it on the main looper.
        val end = System.currentTimeMillis() + 500
        framesUntil { System.currentTimeMillis() > end }
    }

    /**
     * Blocks the test thread until the inventory count is read.
     */
    fun count(key: String) = runBlocking { koin().get<InventoryRepository>().getCount(key) }
}

/** Every fragment under this manager, nested ones included. */
fun FragmentManager.allFragments(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

/** Runs the main looper until a fragment of type T shows its view anywhere in the activity. */
inline fun <reified T : Fragment> FragmentActivity.awaitFragment(): T {
    var found: T? = null
    idleUntil {
        // Only a fragment that already has a view counts, so one that has been added but not yet
        // created is waited for.
        found = supportFragmentManager.allFragments().filterIsInstance<T>().firstOrNull { it.view != null }
        found != null
    }
    // idleUntil returns only once the condition held, and by then found has been set.
    return found!!
}

/** The HUD as shown: money, level and points. */
fun MainFragment.hud(): List<String> = binding.run { listOf(goldLabel, levelLabel, pointsLabel).map { it.text.toString() } }

/** All texts shown under this view. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The view shows whole: nothing of it is cut off by its parents or its window. */
fun View.showsWhole(): Boolean {
    val shown = Rect()
    // getGlobalVisibleRect gives the part of the view left after clipping by its parents and
    // window. A view with part of it hidden under its scrolling panel's edge gives a smaller
    // rectangle and fails.
    return isShown && getGlobalVisibleRect(shown) && shown.width() == width && shown.height() == height
}

/** The view's place in its window. */
fun View.rectInWindow(): Rect {
    // getLocationInWindow writes the view's x and y in the window into the array.
    val at = IntArray(2).also { getLocationInWindow(it) }
    return Rect(at[0], at[1], at[0] + width, at[1] + height)
}

/**
 * A finger's tap on the middle of the view, as MotionEvents through its window: it reaches the view
 * only where the view is in the window. A view below the edge of its scrolling panel is first
 * dragged up into it.
 */
fun View.touch() {
    // Walks up the parents until one is null and keeps the nearest NestedScrollView.
    val scroll = generateSequence(parent) { it.parent }.filterIsInstance<NestedScrollView>().firstOrNull()
    // There are at most ten drags, each made only while the view's bottom is still below the
    // panel's bottom. A view still cut off after ten drags is touched where it is.
    repeat(10) { if (scroll != null && rectInWindow().bottom > scroll.rectInWindow().bottom) scroll.dragUp() }
    val rect = rectInWindow()
    // A single point gives a down followed by an up at the centre.
    finger(rect.exactCenterX(), listOf(rect.exactCenterY()))
}

/** A slow drag up over a third of the view, which scrolls it without a fling. */
private fun View.dragUp() {
    val rect = rectInWindow()
    // The points sit at 75, 64, 53 and 42 % of the view's height from its top, a third of the
    // height in all. On a 300 px view at the top of the window they fall at 225, 191.7, 158.3 and
    // 125.
    finger(rect.exactCenterX(), (0..3).map { rect.top + rect.height() * (0.75f - it / 9f) })
}

/** A finger put down at the first point, moved a second at a time through the others, and lifted. */
private fun View.finger(x: Float, ys: List<Float>) {
    val down = SystemClock.uptimeMillis()
    // Events are a second apart, and the up comes a second after the last point. With so little
    // speed the drag does not fling. The coordinates are window coordinates, since the events go
    // to the root view.
    val events = ys.mapIndexed { i, y -> MotionEvent.obtain(down, down + i * 1000L, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, y, 0) } +
        MotionEvent.obtain(down, down + ys.size * 1000L, MotionEvent.ACTION_UP, x, ys.last(), 0)
    events.forEach { rootView.dispatchTouchEvent(it) }
    // Idling runs whatever the touches posted to the main looper, such as the view's click.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Saves what the view's window shows to target/NAME.png (needs GraphicsMode NATIVE). */
fun View.screenshot(name: String) {
    val window = rootView
    // The bitmap matches the whole window, not only this view.
    val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
    window.draw(Canvas(bitmap))
    // The path is relative to the working directory. The target directory must already exist, or
    // opening the stream throws.
    File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
