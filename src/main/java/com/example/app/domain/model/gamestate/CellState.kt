/*
 * Holds one cell's plant, object and watering state, each null by default.
 */
package com.example.app.domain.model.gamestate

data class CellState(
    var plantState: PlantState? = null,
    var objectState: ObjectState? = null,
    var wateringState: WateringState? = null,
)
