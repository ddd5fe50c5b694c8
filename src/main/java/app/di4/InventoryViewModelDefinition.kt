package app.di4

import app.inventory.InventoryViewModel
import app.domain.inventory.AddEarnings
import org.koin.core.definition.Definition
import app.domain.repository.InventoryRepository

/**
 * The inventory repository and the earnings use case both come from the container.
 */
val InventoryViewModelDefinition: Definition<InventoryViewModel> = {
    InventoryViewModel(
        get<InventoryRepository>(),
        get<AddEarnings>()
    )
}
