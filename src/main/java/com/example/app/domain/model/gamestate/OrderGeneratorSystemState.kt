/*
 * Holds a mutable Float processing time starting at 0, kept in GameState.
 */
package com.example.app.domain.model.gamestate

data class OrderGeneratorSystemState(var processingTime: Float = 0f)
