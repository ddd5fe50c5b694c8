/*
 * Wraps a read-only map from string keys to Int values.
 */
package com.example.app.domain.model.gamestate

data class InventoryState(val data: Map<String, Int>)
