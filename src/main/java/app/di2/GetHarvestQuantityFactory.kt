package app.di2

import app.domain.repository.BonusRepository
import app.domain.usecases.GetHarvestQuantity
import org.koin.core.definition.Definition

/**
 * Needs a BonusRepository definition reachable from the resolving scope.
 */
internal val GetHarvestQuantityFactory: Definition<GetHarvestQuantity> = {

    GetHarvestQuantity(get(BonusRepository::class))
}
