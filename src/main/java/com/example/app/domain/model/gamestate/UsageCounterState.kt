/*
 * Wraps a read-only map from string keys to maps of string keys to Int counts.
 */
package com.example.app.domain.model.gamestate

data class UsageCounterState(
    val data: Map<String, Map<String, Int>>
)
