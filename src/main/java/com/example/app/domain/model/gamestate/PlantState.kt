package com.example.app.domain.model.gamestate

data class PlantState(
    val plantId: String,
    var processingTime: Float = 0f,
    var readyToHarvest: Boolean = false,
) {
    /**
     * Sets the flag only; processingTime keeps its value, and this never clears readiness.
     */
    fun markReadyToHarvest() {
        readyToHarvest = true
    }
}
