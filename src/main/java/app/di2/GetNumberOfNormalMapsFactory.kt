package app.di2

import app.domain.usecases.GetLevel
import app.domain.usecases.GetNumberOfNormalMaps
import org.koin.core.definition.Definition

/**
 * Each resolution also builds a new GetLevel through GetLevelFactory.
 */
internal val GetNumberOfNormalMapsFactory: Definition<GetNumberOfNormalMaps> = {

    GetNumberOfNormalMaps(get(GetLevel::class))
}
