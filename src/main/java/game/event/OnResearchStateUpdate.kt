package game.event

import base.GameEvent
import com.example.app.domain.model.gamestate.ResearchState

/**
 * Wraps a whole ResearchState; equality follows that state's own equals.
 */
data class OnResearchStateUpdate(val state: ResearchState) : GameEvent()
