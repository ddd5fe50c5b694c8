/*
 * Squares its input, so halfway through the duration the value is 0.25, while 0 and 1 map to
 * themselves.
 */
package app.ui.animation

import android.animation.TimeInterpolator

/**
 * Starts slowly and speeds up, so a view leaving the screen lingers at first and then goes.
 */
class FadeOutInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float = input * input
}
