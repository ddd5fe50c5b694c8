/*
 * Counts down each researcher's remaining time by the game-clock seconds gathered since the last
 * 1-second interval. When a research finishes, one unit of its key is added to the inventory.
 * After each pass the research state is posted on the event bus, whether or not anything changed.
 */
package app.ecs.plant

import app.context.AssetEventContext
import app.domain.repository.GameStateHolder
import app.domain.repository.InventoryRepository
import app.domain.repository.TimerState
import game.event.OnResearchStateUpdate
import com.badlogic.ashley.systems.IntervalSystem
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ResearchUpdateSystem(
    private val context: AssetEventContext,
    private val gameStateRepository: GameStateHolder,
    private val inventory: InventoryRepository,
    private val gameClock: TimerState
) : IntervalSystem(1f) {

    private var accumulatedTime = 0f

    override fun update(delta: Float) {
        super.update(delta)
        accumulatedTime += gameClock.elapsedSeconds
    }

    override fun updateInterval() {
        val gameState = gameStateRepository.get() ?: return
        // Returning here skips the reset below, so the time keeps piling up until a research state
        // exists.
        val researchState = gameState.dorvoRixState ?: return
        researchState.researchers.forEach {
            val research = it.research
            if (research != null) {
                it.processingTime -= accumulatedTime
                if (it.processingTime <= 0) {
                    // The key comes from the local copy, so clearing research right after does not
                    // affect the coroutine. The add runs off the game thread and may land after
                    // the event below is posted.
                    GlobalScope.launch {
                        inventory.add(
                            key = research.researchKey,
                            amount = 1
                        )
                    }
                    it.research = null
                    it.processingTime = -1f
                }
            }
        }

        accumulatedTime = 0f

        context.getEventBus().post(
            OnResearchStateUpdate(
                state = researchState
            )
        )
    }
}
