package app.di2

import app.domain.repository.PlantRepository
import app.domain.usecases.GetPlantsByLevel
import org.koin.core.definition.Definition

/**
 * Needs a PlantRepository definition in scope, or Koin throws on resolution.
 */
internal val GetPlantsByLevelFactory: Definition<GetPlantsByLevel> = {

    GetPlantsByLevel(get(PlantRepository::class))
}
