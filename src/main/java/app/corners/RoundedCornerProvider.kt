/*
 * Contract for reading a corner's state and setting its radius in a suspending call.
 */
package app.corners

interface RoundedCornerProvider {

    fun getCorner(corner: RoundedCornerCompat.Corner): RoundedCornerCompat
    suspend fun setRadius(corner: RoundedCornerCompat.Corner, radius: Int)
}
