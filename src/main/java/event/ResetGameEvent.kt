package event

import base.GameEvent
import com.example.app.domain.model.gamestate.GameState

/**
 * Replaces the running game with this game state.
 */
class ResetGameEvent(val payload: GameState) : GameEvent()
