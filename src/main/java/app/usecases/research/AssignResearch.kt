package app.usecases.research

import app.domain.repository.GameStateHolder

/**
 * Reaches the researchers through the held game state (ResearchState).
 */
class AssignResearch(val gameState: GameStateHolder)
