/*
 * Places by bias: span 100, size 40, bias 0.5, start 10 gives 40.
 */
package util

object LayoutMath {
    /** Start of a view of [size] placed in the span [start, start + [span]] by [bias] (0 = start, 1 = end). */
    fun position(span: Float, size: Int, bias: Float, start: Float): Float = start + (span - size) * bias
}
