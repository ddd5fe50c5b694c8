package app.di4

import app.inventory.MarketViewModel
import app.domain.inventory.AddEarnings
import org.koin.core.definition.Definition
import app.domain.repository.InventoryRepository

/**
 * The inventory repository and the earnings use case both come from the container.
 */
val MarketViewModelDefinition: Definition<MarketViewModel> = {
    MarketViewModel(
        get<InventoryRepository>(),
        get<AddEarnings>()
    )
}
