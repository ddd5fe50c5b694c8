package app.di4

import app.inventory.MarketViewModel
import app.domain.inventory.AddEarnings as InventoryStore
import org.koin.core.definition.Definition
import app.domain.repository.InventoryRepository

/**
 * The inventory repository and store both come from the container.
 */
val StatsViewModelProvider: Definition<MarketViewModel> = {
    MarketViewModel(
        get<InventoryRepository>(),
        get<InventoryStore>()
    )
}
