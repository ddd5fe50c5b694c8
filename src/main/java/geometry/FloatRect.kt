/*
 * left and top read and write Rectangle's x and y, so the two names always agree, and set and
 * copyFrom return this so calls can chain.
 */
package geometry

import com.badlogic.gdx.math.Rectangle

/** libGDX's [Rectangle] (x, y, width, height) with the view-side names the widgets use. */
class FloatRect : Rectangle() {
    var left: Float
        get() = x
        set(value) {
            x = value
        }

    var top: Float
        get() = y
        set(value) {
            y = value
        }

    /**
     * Converts the integer bounds to floats before storing them.
     */
    fun set(x: Int, y: Int, width: Int, height: Int): FloatRect {
        set(x.toFloat(), y.toFloat(), width.toFloat(), height.toFloat())
        return this
    }

    fun copyFrom(rect: Rectangle): FloatRect {
        set(rect)
        return this
    }
}
