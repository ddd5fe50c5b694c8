/*
 * Wraps a read-only map of string keys to Int values; GameState keeps it nullable.
 */
package com.example.app.domain.model.gamestate

data class StatisticsState(val data: Map<String, Int>)
