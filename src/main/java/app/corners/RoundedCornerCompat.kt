/*
 * Holds one corner's geometry in a mutable RectF, and equality and hash depend only on that rect's
 * values.
 */
package app.corners

import android.graphics.RectF

class RoundedCornerCompat {

    enum class Corner {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }

    val rect = RectF()

    override fun toString(): String {
        return "RoundedCornerCompat(rect=$rect)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundedCornerCompat) return false

        if (rect != other.rect) return false

        return true
    }

    /**
     * The rect is mutable, so this hash changes when it is edited while held in a hashed
     * collection.
     */
    override fun hashCode(): Int {
        return rect.hashCode()
    }
}
