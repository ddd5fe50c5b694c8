package app.core.inputsystems

import app.games.calls.u_2
import p2.s_2

/**
 * Handler for touch inputs
 */
class TouchInputHandler(private val viewport: o3.b_2, private val listener: TouchListener) :
    k2.g_2() {

    private val touchPoint = g3.i_2()
    /**
     * Applied to both detector thresholds in init; changing it afterwards does not update the
     * detector.
     */
    private var touchSlop = 40f

    private val gestureDetector: f3.a_2 = f3.a_2(object : f3.a_2.b_2() {
        override fun f(x: Float, y: Float): Boolean {
            touchPoint.n = x
            touchPoint.o = y
            viewport.b(touchPoint)
            val inputForX = u_2.y as s_2
            // Read under a lock on the same object, so the read does not race with code that
            // synchronizes on it.
            val touchX = synchronized(inputForX) { inputForX.w[0] }
            val sameX = g3.c_2.c(x, touchX.toFloat(), u_2.w.o * 2f)
            val inputForY = u_2.y as s_2
            val touchY = synchronized(inputForY) { inputForY.x[0] }
            val sameY = g3.c_2.c(y, touchY.toFloat(), 2f * u_2.w.o)
            // Drag is reported only when both axes are within tolerance; otherwise false leaves
            // the event unhandled.
            return if (sameX && sameY) {
                // The listener gets the coordinates after viewport.b has processed touchPoint, not
                // the raw x and y.
                listener.onDrag(touchPoint.n, touchPoint.o)
                true
            } else {
                false
            }
        }

        override fun h(x: Float, y: Float, count: Int) {
            touchPoint.n = x
            touchPoint.o = y
            viewport.b(touchPoint)
            // Only a count of 1 reaches onTap; any other count is dropped.
            if (count == 1) {
                // single click
                listener.onTap(touchPoint.n, touchPoint.o)
            }
        }
    })

    init {
        gestureDetector.b = touchSlop
        gestureDetector.c = touchSlop
        i(gestureDetector)
    }

    interface TouchListener {
        fun onTap(x: Float, y: Float)
        fun onDrag(x: Float, y: Float)
    }

    abstract class TouchListenerAdapter : TouchListener {
        override fun onTap(x: Float, y: Float) {}
        override fun onDrag(x: Float, y: Float) {}
    }
}
