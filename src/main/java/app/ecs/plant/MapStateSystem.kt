/*
 * Every half second, checks that the current map id names a map of the held game state, and
 * otherwise points it at the first map.
 */
package app.ecs.plant

import app.domain.repository.GameStateHolder
import app.domain.repository.CurrentMapIdHolder
import com.badlogic.ashley.systems.IntervalSystem

/**
 * Keeps the current map id on a map of the game state: when the id is unset or names no map, it
 * falls back to the first map, as applying a loaded game does.
 */
class MapStateSystem(
    private val gameStateRepository: GameStateHolder,
    private val currentMapIndexTracker: CurrentMapIdHolder,
) : IntervalSystem(0.5f) {

    override fun updateInterval() {
        val mapStates = gameStateRepository.get()?.mapStates ?: return
        // Example: with maps "a" and "b" and the id "c", the id becomes "a". With no game state or
        // no maps, the id is left as it is.
        if (currentMapIndexTracker.value !in mapStates.keys) {
            currentMapIndexTracker.value = mapStates.keys.firstOrNull() ?: return
        }
    }
}
