package app.di4

import app.billing2.BillingStore
import app.billing2.SkuPrices
import app.domain.repository.InventoryRepository
import app.domain.repository.ValueStore2
import app.format.ValueFormatter
import app.shop.ShopViewModel
import billing.ProductCatalog
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the shop model from the billing store, the catalog, the bundle amounts, the formatter,
 * the inventory and the resources.
 */
internal object InventoryViewModelDefinition : Function2<Scope, ParametersHolder, ShopViewModel> {

    override operator fun invoke(
        this2: Scope,
        it2: ParametersHolder,
    ) = ShopViewModel(
        this2.get<BillingStore>(),
        this2.get<ProductCatalog>(),
        this2.get<SkuPrices>(),
        this2.get<ValueFormatter>(),
        this2.get<InventoryRepository>(),
        this2.get<ValueStore2>(),
    )
}
