package app.di4

import app.inventory.InventoryViewModel
import app.domain.inventory.AddEarnings as InventoryStore
import org.koin.core.definition.Definition
import app.domain.repository.InventoryRepository

/**
 * The inventory repository and store both come from the container.
 */
val StatsViewModelProvider: Definition<InventoryViewModel> = {
    InventoryViewModel(
        get<InventoryRepository>(),
        get<InventoryStore>()
    )
}
