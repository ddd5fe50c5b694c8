/*
 * Wraps the ObjectType that CellState stores in its objectState field.
 */
package com.example.app.domain.model.gamestate

import com.example.app.domain.model.ObjectType

data class ObjectState(
    val type: ObjectType,
)
