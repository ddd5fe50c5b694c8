/*
 * Koin definition that builds GetAvailablePlantsByCategory from GetLevel and GetPlantsByLevel,
 * both resolved by class whenever Koin runs it.
 */
package app.di2

import app.domain.usecases.GetAvailablePlantsByCategory
import app.domain.usecases.GetLevel
import app.domain.usecases.GetPlantsByLevel
import org.koin.core.definition.Definition

internal val GetAvailablePlantsByCategoryFactory: Definition<GetAvailablePlantsByCategory> = {

    GetAvailablePlantsByCategory(get(GetLevel::class),get(GetPlantsByLevel::class))
}
