/*
 * Pairs a mutable processingTime with a fixed duration, and the one-argument constructor starts
 * processingTime at 0.
 */
package com.example.app.domain.model.gamestate

data class WateringState (
    var processingTime: Float,
    val duration: Float
) {
    constructor(duration: Float) : this(0f, duration)
}
