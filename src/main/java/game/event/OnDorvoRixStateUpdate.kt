package game.event

import base.GameEvent
import com.example.app.domain.model.gamestate.DorvoRixState

/**
 * Wraps a whole DorvoRixState; equality follows that state's own equals.
 */
data class OnDorvoRixStateUpdate(val state: DorvoRixState) : GameEvent()
