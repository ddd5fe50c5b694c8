/*
 * Tops up the held game state with maps, keying each new map by its id in mapStates. Normal maps
 * are created until their count reaches the target from GetNumberOfNormalMaps. One enabled flower
 * map is added once the level reaches 10, and one enabled quest-reward map once at least 40 quests
 * are completed. Nothing happens if no game state is held.
 */
package app.gamestate

import com.example.app.domain.model.GardenType
import com.example.app.domain.model.StatisticType
import app.domain.repository.GameStateHolder
import app.domain.repository.StatisticsRepository
import app.domain.usecases.GetLevel
import app.domain.usecases.GetNumberOfNormalMaps

class GenerateGardenMaps(private val gameStateRepository: GameStateHolder,
                         private val getNumberOfNormalMaps: GetNumberOfNormalMaps,
                         private val createNewMap: CreateNewMap,
                         private val getLevel: GetLevel,
                         private val statistics: StatisticsRepository) {
    suspend fun execute() {
        val gameState = gameStateRepository.get() ?: return

        // Only normal maps count. When diff is zero or negative the loop does not run, and no map
        // is ever removed.
        val diff = getNumberOfNormalMaps.execute() - gameState.mapStates.values.count { it.type == GardenType.NORMAL }
        // For a target of 5 with 3 normal maps present, diff is 2 and two maps are added.
        for (i in 0 until diff) {
            val mapState = createNewMap.create(CreateNewMap.Parameter(GardenType.NORMAL))
            gameState.mapStates[mapState.id] = mapState
        }

        val level = getLevel.execute()
        // The flower map is only created when none exists, so repeated runs add at most one.
        if (level >= 10 && gameState.mapStates.values.firstOrNull { it.type == GardenType.FLOWER } == null) {
            val mapState = createNewMap.create(CreateNewMap.Parameter(GardenType.FLOWER))
            mapState.enable()
            gameState.mapStates[mapState.id] = mapState
        }

        val statisticTypeId = StatisticType.NUMBER_OF_COMPLETED_QUESTS.id
        val numberOfCompletedQuests = statistics.getCount(statisticTypeId)
        // As with the flower map, only the first run that finds no quest-reward map creates one.
        if (numberOfCompletedQuests >= 40 && gameState.mapStates.values.firstOrNull { it.type == GardenType.QUEST_REWARD } == null) {
            val mapState = createNewMap.create(CreateNewMap.Parameter(GardenType.QUEST_REWARD))
            mapState.enable()
            gameState.mapStates[mapState.id] = mapState
        }
    }
}
