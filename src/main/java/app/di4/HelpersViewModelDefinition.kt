package app.di4

import app.billing2.BillingStore
import app.domain.repository.FeatureAvailability
import app.domain.repository.InventoryRepository
import app.helpers.HelpersViewModel
import org.koin.core.definition.Definition

/**
 * Builds the helpers' view model from the helpers' availability, the inventory and the purchases.
 */
val HelpersViewModelDefinition: Definition<HelpersViewModel> = {
    HelpersViewModel(
        get<FeatureAvailability>(),
        get<InventoryRepository>(),
        get<BillingStore>()
    )
}
