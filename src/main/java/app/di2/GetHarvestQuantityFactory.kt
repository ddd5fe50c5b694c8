package app.di2

import app.domain.repository.BonusSource
import app.domain.usecases.GetHarvestQuantity
import org.koin.core.definition.Definition

/**
 * Needs a BonusSource definition reachable from the resolving scope.
 */
internal val GetHarvestQuantityFactory: Definition<GetHarvestQuantity> = {

    GetHarvestQuantity(get(BonusSource::class))
}
