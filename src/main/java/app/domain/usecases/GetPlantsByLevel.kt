package app.domain.usecases

import app.domain.repository.PlantType

/**
 * This only holds the PlantType. Callers apply the level filter themselves.
 */
class GetPlantsByLevel(val plantType: PlantType)
