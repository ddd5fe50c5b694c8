package app.domain.usecases

import com.example.app.domain.model.Plant

/**
 * Return a List of the [Plant]s that are available at the Character's current level. Filters by Plants in the ranges
 * that have been unlocked by the user.
 */
class GetAvailablePlants(private val getLevel: GetLevel, private val getPlantsByLevel: GetPlantsByLevel)  {
    suspend fun execute(): List<Plant> {
        val maxLevel = getLevel.execute()
        // The comparison is inclusive, so plants at exactly the reached level are available too.
        return getPlantsByLevel.plantRepository.values().filter { it.level <= maxLevel }
    }
}
