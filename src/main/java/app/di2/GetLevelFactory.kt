/*
 * Koin definition building GetLevel over the InventoryRepository resolved from the scope.
 */
package app.di2

import app.domain.repository.InventoryRepository
import app.domain.usecases.GetLevel
import org.koin.core.definition.Definition

internal val GetLevelFactory: Definition<GetLevel> = {

    GetLevel(get(InventoryRepository::class))
}
