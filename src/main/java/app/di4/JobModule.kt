/*
 * Registers the Koin bindings for billing and for background-job support. The catalog, licence key
 * provider and purchase filter are built by function objects; the catalog and filter feed the Play
 * Store data source, which the billing service wraps. The view model then draws that service, the
 * catalog, the store and the game-state load and save use cases from the container. Resolving it
 * fails unless every type it gets, including InventoryRepository, is bound in the running
 * container.
 */
package app.di4

import billing.BillingService
import billing.LicenceKeyProvider
import billing.ProductCatalog
import billing.PurchaseFilter
import app.format.ValueFormatter
import app.gamestate.LoadGameState
import app.gamestate.SaveGameState
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import playbilling.PlayStoreBillingService
import app.billing.PlayStoreDataSource
import app.billing2.BillingStore
import app.billing2.BillingStoreImpl
import app.billing2.BillingViewModel
import app.billing2.SkuPrices
import app.domain.repository.InventoryRepository
import app.quest.ResourceProvider
import app.billing2.SkuCatalog
import billing.LicenceKeyPurchaseFilter
import com.example.app.android.billing.NativeKeyProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
import app.lifecycle2.LifecycleStateHolder
import app.lifecycle2.LifecycleStateHolderImpl
import app.notification.NotificationChannelCreator

val jobModule = module {
    // Passing the object as the definition makes Koin call its invoke with the scope and
    // parameters.
    single<ProductCatalog>(definition = ProductCatalogProvider)
    single<LicenceKeyProvider>(definition = LicenceKeyProviderFactory)
    single<PurchaseFilter>(definition = PurchaseFilterProvider)
    // androidApplication() only works when Koin was started with an Android context.
    single { PlayStoreDataSource(androidApplication(), get<ProductCatalog>(), get<PurchaseFilter>()) }
    single<BillingService> { PlayStoreBillingService(get<PlayStoreDataSource>()) }
    single<BillingStore> { BillingStoreImpl() }

    // The get calls run each time a view model is created, in argument order.
    viewModel {
        BillingViewModel(
                get<BillingService>(),
                get<ProductCatalog>(),
                get<BillingStore>(),
                get<SkuPrices>(),
                get<InventoryRepository>(),
                get<ResourceProvider>(),
                get<ValueFormatter>(),
                get<LoadGameState>(),
                get<SaveGameState>()
        )
    }
    // factory hands each lookup a new SkuPrices rather than a shared one.
    factory { SkuPrices() }

    // The app's foreground state and the notification channel of the background jobs.
    single<LifecycleStateHolder> { LifecycleStateHolderImpl() }
    single { NotificationChannelCreator(androidContext()) }
}

/** The store's products and their types. */
internal object ProductCatalogProvider : Function2<Scope, ParametersHolder, ProductCatalog> {
    /**
     * Each call builds a new SkuCatalog; the single binding keeps the first one for the container.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ProductCatalog = SkuCatalog()
}

/** The licence key from the native library "keys". */
internal object LicenceKeyProviderFactory : Function2<Scope, ParametersHolder, LicenceKeyProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): LicenceKeyProvider = NativeKeyProvider()
}

/** Checks each purchase against the licence key, which is loaded only when a purchase is checked. */
internal object PurchaseFilterProvider : Function2<Scope, ParametersHolder, PurchaseFilter> {
    /**
     * inject() infers LicenceKeyProvider from the parameter type and returns a Lazy, so the
     * binding above is resolved at first access, not here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PurchaseFilter = LicenceKeyPurchaseFilter(scope.inject())
}
