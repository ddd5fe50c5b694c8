/*
 * Holds one map's id, garden type and cells, plus an enabled flag that starts false until enable()
 * sets it.
 */
package com.example.app.domain.model.gamestate

import com.example.app.domain.model.GardenType

data class MapState(
    val id: String,
    val type: GardenType,
    var enabled: Boolean = false,
    val data: List<CellState>,
) {
    fun enable() {
        enabled = true
    }
}
