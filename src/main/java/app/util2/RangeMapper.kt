/*
 * Linear mapping between two float ranges. Range.set caches each range's span, and equality and
 * hashing use only min and max.
 */
package app.util2

class RangeMapper {
    val from = Range()
    val to = Range()

    // Maps a value linearly from the input range onto the output range.
    fun map(input: Float) =
        ((input - from.min) * to.span / from.span) + to.min

    class Range {
        var min: Float = 0f
        var max: Float = 1f
        var span: Float = 1f

        fun set(min: Float, max: Float) {
            this.min = min
            this.max = max
            this.span = max - min
        }

        override fun toString(): String {
            return "Range(min=$min, max=$max)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Range) return false
            if (min.compareTo(other.min) != 0) return false
            if (max.compareTo(other.max) != 0) return false
            return true
        }

        override fun hashCode(): Int {
            return min.toBits() * 31 + max.toBits()
        }
    }
}
