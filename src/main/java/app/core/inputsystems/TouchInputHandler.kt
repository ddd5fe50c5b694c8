/*
 * Wraps a libGDX GestureDetector in an input multiplexer and reports single taps and long presses
 * to a TouchListener. The coordinates are converted from screen to world by viewport.unproject.
 * The tap rectangle is set from touchSlop at construction. Long-press timing is changed only
 * through config.delaySeconds. One shared vector holds each converted point.
 */
package app.core.inputsystems

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.backends.android.AndroidInput
import com.badlogic.gdx.input.GestureDetector
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.utils.viewport.Viewport

/**
 * Handler for touch inputs
 */
class TouchInputHandler(private val viewport: Viewport, private val listener: TouchListener) :
    com.badlogic.gdx.InputMultiplexer() {

    /**
     * Overwritten by every gesture callback, so no vector is allocated per event.
     */
    private val touchPoint = Vector2()
    private var touchSlop = 40f

    private val gestureDetector: GestureDetector = GestureDetector(object : GestureDetector.GestureAdapter() {
        override fun longPress(x: Float, y: Float): Boolean {
            touchPoint.x = x
            touchPoint.y = y
            viewport.unproject(touchPoint)
            // Reads pointer 0's current screen position from the Android input under its lock, to
            // check the finger is still where the long press began. The tolerance is 2 * density
            // pixels on each axis, so density 3 gives 6 px.
            val inputForX = Gdx.input as AndroidInput
            val touchX = synchronized(inputForX) { inputForX.touchX[0] }
            val sameX = MathUtils.isEqual(x, touchX.toFloat(), Gdx.graphics.density * 2f)
            val inputForY = Gdx.input as AndroidInput
            val touchY = synchronized(inputForY) { inputForY.touchY[0] }
            val sameY = MathUtils.isEqual(y, touchY.toFloat(), 2f * Gdx.graphics.density)
            // The long press is reported only when both axes are within tolerance; otherwise false
            // leaves the event unhandled.
            return if (sameX && sameY) {
                // The listener gets the coordinates after viewport.unproject has processed touchPoint, not
                // the raw x and y.
                listener.onLongPress(touchPoint.x, touchPoint.y)
                true
            } else {
                false
            }
        }

        override fun tap(x: Float, y: Float, count: Int, button: Int): Boolean {
            touchPoint.x = x
            touchPoint.y = y
            viewport.unproject(touchPoint)
            // A double tap arrives with count 2 and is not reported.
            if (count == 1) {
                // single click
                listener.onTap(touchPoint.x, touchPoint.y)
            }
            // Returning false leaves the tap unhandled for the detector.
            return false
        }
    })

    /** The gesture timing its owner sets. */
    val config = Config()

    inner class Config {
        // The setter runs only on assignment, so the 1.1 s default is not passed to the detector
        // until someone assigns delaySeconds.
        var delaySeconds = 1.1f
            set(value) {
                field = value
                gestureDetector.setLongPressSeconds(value)
            }
    }

    init {
        // A finger moving outside this 40 by 40 rectangle no longer counts as a tap.
        gestureDetector.setTapRectangleSize(touchSlop, touchSlop)
        addProcessor(gestureDetector)
    }

    interface TouchListener {
        fun onTap(x: Float, y: Float)
        fun onLongPress(x: Float, y: Float)
    }

    /**
     * Empty defaults let a caller override only the callback it needs.
     */
    abstract class TouchListenerAdapter : TouchListener {
        override fun onTap(x: Float, y: Float) {}
        override fun onLongPress(x: Float, y: Float) {}
    }
}
