/*
 * Tracks a plant id's processing time and a ready flag that markReadyToHarvest sets true.
 */
package com.example.app.domain.model.gamestate

data class PlantState(
    val plantId: String,
    var processingTime: Float = 0f,
    var isReadyToHarvest: Boolean = false,
) {
    fun markReadyToHarvest() {
        isReadyToHarvest = true
    }
}
