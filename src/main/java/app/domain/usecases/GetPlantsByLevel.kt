package app.domain.usecases

import app.domain.repository.PlantRepository

/**
 * This only holds the PlantRepository. Callers apply the level filter themselves.
 */
class GetPlantsByLevel(val plantRepository: PlantRepository)
