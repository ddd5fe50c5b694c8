/*
 * Returns the plants of one category whose level is at most the character level from GetLevel.
 */
package app.domain.usecases

import com.example.app.domain.model.Plant
import com.example.app.domain.model.PlantCategory

class GetAvailablePlantsByCategory(private val getLevel: GetLevel, private val getPlantsByLevel: GetPlantsByLevel) {
    data class Parameter(val category: PlantCategory)

    suspend fun execute(parameter: Parameter): List<Plant> {
        val availableLevel = getLevel.execute()
        /**
         * Inclusive bound: a level-3 plant passes at character level 3.
         */
        val plants = getPlantsByLevel.plantRepository.values().filter { it.level <= availableLevel }
        return plants.filter { it.category == parameter.category }
    }
}
