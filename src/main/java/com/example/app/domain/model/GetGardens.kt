package com.example.app.domain.model

import com.example.app.domain.model.gamestate.GameState
import com.example.app.domain.model.gamestate.MapState
import app.domain.repository.GameStateHolder

/**
 * Class for retrieving gardens from the game state.
 * @param gameStateRepository The game state repository.
 */
class GetGardens(
    private val gameStateRepository: GameStateHolder,
) {

    /**
     * Reads the current game state from the repository to retrieve a list of gardens.
     * @return A Result object containing the list of gardens.
     */
    fun execute(): Result {
        val gardens = mutableListOf<Result.Garden>()

        // When the holder returns null, the result holds an empty list rather than failing.
        gameStateRepository.get()?.let {
            // Gardens follow the iteration order of mapStates, and only the id, type and isEnabled
            // flag of each map state are read.
            gardens.addAll(it.mapStates.values.map { mapState ->
                Result.Garden(mapState.id, mapState.type, mapState.enabled)
            })
        }

        return Result(gardens)
    }

    /**
     * Represents the result of the `GetGardens` operation.
     * @property elements The list of gardens retrieved.
     */
    data class Result(val elements: List<Garden>) {

        /**
         * Represents a garden.
         * @property id The ID of the garden.
         * @property type The type of garden.
         * @property enabled Whether the garden is enabled.
         */
        data class Garden(val id: String, val type: GardenType, val enabled: Boolean)
    }
}
