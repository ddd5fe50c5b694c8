/*
 * Holds one garden list row: its map id, garden type and lock state.
 */
package app.garden.list

import com.example.app.domain.model.GardenType

data class GardenItem(val mapId: String, val type: GardenType, val unlocked: Boolean) {
    override fun toString(): String = "Item(mapId=$mapId, type=$type, unlocked=$unlocked)"
}
