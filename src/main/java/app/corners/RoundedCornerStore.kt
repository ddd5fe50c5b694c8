/*
 * Keeps one shared RoundedCornerCompat per corner and updates it in place when a radius is set.
 * Each corner also has a MutableStateFlow, created on that corner's first setRadius. After the
 * rect is updated, setRadius emits the same instance into that flow. getCorner reads the same four
 * instances without copying them.
 */
package app.corners

import kotlinx.coroutines.flow.MutableStateFlow

class RoundedCornerStore : RoundedCornerProvider {

    private val topLeft = RoundedCornerCompat()
    private val topRight = RoundedCornerCompat()
    private val bottomLeft = RoundedCornerCompat()
    private val bottomRight = RoundedCornerCompat()

    /**
     * Starts empty; a corner gets an entry only when its radius is first set.
     */
    private val cache: MutableMap<RoundedCornerCompat.Corner, MutableStateFlow<RoundedCornerCompat>> = mutableMapOf()

    override suspend fun setRadius(corner: RoundedCornerCompat.Corner, radius: Int) {
        when(corner) {
            RoundedCornerCompat.Corner.TOP_LEFT -> topLeft
            RoundedCornerCompat.Corner.TOP_RIGHT -> topRight
            RoundedCornerCompat.Corner.BOTTOM_LEFT -> bottomLeft
            RoundedCornerCompat.Corner.BOTTOM_RIGHT -> bottomRight
        }.rect.let {
            // Only bottom and right are written, and left and top stay at the RectF default of 0,
            // so a radius of 8 gives the rect (0, 0, 8, 8).
            it.bottom = radius.toFloat()
            it.right = radius.toFloat()
        }
        // On a corner's first call, the new flow starts out holding that corner's instance, which
        // already carries the new radius.
        cache.getOrPut(corner) {
            MutableStateFlow(getCorner(corner))
        }
            .emit(
                when (corner) {
                    RoundedCornerCompat.Corner.TOP_LEFT -> topLeft
                    RoundedCornerCompat.Corner.TOP_RIGHT -> topRight
                    RoundedCornerCompat.Corner.BOTTOM_LEFT -> bottomLeft
                    RoundedCornerCompat.Corner.BOTTOM_RIGHT -> bottomRight
                }
            )
    }

    /**
     * Returns the live shared instance, so callers see later radius changes.
     */
    override fun getCorner(corner: RoundedCornerCompat.Corner) = when (corner) {
        RoundedCornerCompat.Corner.TOP_LEFT -> topLeft
        RoundedCornerCompat.Corner.TOP_RIGHT -> topRight
        RoundedCornerCompat.Corner.BOTTOM_LEFT -> bottomLeft
        RoundedCornerCompat.Corner.BOTTOM_RIGHT -> bottomRight
    }
}
