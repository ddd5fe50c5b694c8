/*
 * GameEvent carrying a grid row, column and ObjectType, compared by value.
 */
package game.event

import base.GameEvent
import com.example.app.domain.model.ObjectType

data class OnObjectClicked(val row: Int, val column: Int, val type: ObjectType) : GameEvent()
