/*
 * Defines a random-value source whose ranged double is built on nextDouble(). DefaultRandom sends
 * every call, including the ranged and small-double ones, to the SHARED instance. Subclasses
 * supply the primitive generators.
 */
package random

import java.io.Serializable
import kotlin.math.nextAfter

/**
 * A source of random values with support for an extended set of generators.
 */
abstract class RandomSource {

    abstract fun nextBoolean(): Boolean

    abstract fun nextDouble(): Double

    open fun nextDouble(from: Double, until: Double): Double {
        // Empty or reversed ranges fail here, and NaN bounds fail too, because any comparison with
        // NaN is false.
        require(until > from) { d.i_2.b(from, until) }
        val size = until - from
        // An infinite span between two finite bounds is scaled in halves to avoid overflow
        var diff = if (size.isInfinite() && from.isFinite() && until.isFinite()) {
            // For example, with from = -Double.MAX_VALUE and until = Double.MAX_VALUE, half is at
            // most MAX_VALUE times r, so from + half + half stays finite.
            val half = (until / 2 - from / 2) * nextDouble()
            from + half + half
        } else {
            from + nextDouble() * size
        }

        // Rounding can make the sum equal to until, so it is clamped to the next lower double,
        // which keeps the upper bound exclusive.
        diff = when {
            diff >= until -> until.nextAfter(Double.NEGATIVE_INFINITY)
            else -> diff
        }
        return diff
    }

    /**
     * Always draws from the range 0.0 up to but not including 0.25.
     */
    open fun nextSmallDouble() = nextDouble(from = 0.0, until = 0.25)

    abstract fun nextFloat(): Float

    abstract fun nextInt(): Int

    abstract fun nextInt(bound: Int): Int

    class DefaultRandom : RandomSource(), Serializable {
        override fun nextBoolean() = SHARED.nextBoolean()

        override fun nextDouble() = SHARED.nextDouble()

        override fun nextDouble(from: Double, until: Double) = SHARED.nextDouble(from, until)

        override fun nextSmallDouble() = SHARED.nextSmallDouble()

        override fun nextFloat() = SHARED.nextFloat()

        override fun nextInt() = SHARED.nextInt()

        override fun nextInt(bound: Int) = SHARED.nextInt(bound)
    }

    companion object {
        val DEFAULT = DefaultRandom()
        val SHARED: RandomSource = xc.b_2.a.b()
    }
}
