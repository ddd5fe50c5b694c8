package app.di4

import app.billing2.BillingStore
import app.domain.repository.BooleanFlowSource
import app.domain.repository.InventoryRepository
import app.helpers.HelpersViewModel
import org.koin.core.definition.Definition

/**
 * Builds the helpers' view model from the helpers' availability, the inventory and the purchases.
 */
val HelpersViewModelDefinition: Definition<HelpersViewModel> = {
    HelpersViewModel(
        get<BooleanFlowSource>(),
        get<InventoryRepository>(),
        get<BillingStore>()
    )
}
