/*
 * Reads the held game state's researchers without changing them.
 */
package app.usecases.research

import app.domain.repository.GameStateHolder
import com.example.app.domain.model.ResearchType

/**
 * Whether a researcher is working on the given research type.
 */
class IsResearching(val gameState: GameStateHolder) {
    data class ResearchTypeRequest(val type: ResearchType)

    /**
     * A null game state, dorvoRixState or researcher list gives false, and so does an empty list.
     */
    fun execute(request: ResearchTypeRequest): Boolean =
        gameState.get()?.dorvoRixState?.researchers?.any { it.research == request.type } ?: false
}
