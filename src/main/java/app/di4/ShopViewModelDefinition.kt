package app.di4

import app.billing2.BillingStore
import app.billing2.SkuPrices
import app.domain.repository.InventoryRepository
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.shop.ShopViewModel
import billing.ProductCatalog
import org.koin.core.definition.Definition

/**
 * Builds the shop's view model from the purchases, the products and their prices.
 */
val ShopViewModelDefinition: Definition<ShopViewModel> = {
    ShopViewModel(
        get<BillingStore>(),
        get<ProductCatalog>(),
        get<SkuPrices>(),
        get<ValueFormatter>(),
        get<InventoryRepository>(),
        get<ResourceProvider>()
    )
}
