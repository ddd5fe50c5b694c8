package app.usecases.research

import app.domain.repository.GameStateHolder

/**
 * Reaches the researchers through the held game state (ResearchState).
 */
class GetResearcherWithoutWork(val gameState: GameStateHolder)
