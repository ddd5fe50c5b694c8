/*
 * Holds one mutable Float, processingTime, which defaults to 0.
 */
package com.example.app.domain.model.gamestate

data class WeedSpawnSystemState(var processingTime: Float = 0f)
