package game.event

import base.GameEvent
import com.example.app.domain.model.gamestate.DorvoRixState

/**
 * Wraps a whole research state (DorvoRixState); equality follows that state's own equals.
 */
data class OnResearchStateUpdate(val state: DorvoRixState) : GameEvent()
