/*
 * Koin definition building GetAvailablePlants from GetLevel and GetPlantsByLevel, both resolved by
 * class from the scope.
 */
package app.di2

import app.domain.usecases.GetAvailablePlants
import app.domain.usecases.GetLevel
import app.domain.usecases.GetPlantsByLevel
import org.koin.core.definition.Definition

internal val GetAvailablePlantsFactory: Definition<GetAvailablePlants> = {

    GetAvailablePlants(get(GetLevel::class),get(GetPlantsByLevel::class))
}
