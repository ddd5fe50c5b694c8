package app.di2

import app.domain.repository.PlantType
import app.domain.usecases.GetPlantsByLevel
import org.koin.core.definition.Definition

/**
 * Needs a PlantType definition in scope, or Koin throws on resolution.
 */
internal val GetPlantsByLevelFactory: Definition<GetPlantsByLevel> = {

    GetPlantsByLevel(get(PlantType::class))
}
