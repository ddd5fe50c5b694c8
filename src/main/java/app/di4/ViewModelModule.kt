/*
 * Koin module that registers each screen's view model and pairs each type with its definition from
 * this package. The lookups inside the definitions run only when a screen requests its view model.
 * The modules that provide their bindings, such as mainScreenModule, menuScreensModule and the
 * inventory storage module, must be loaded before that request. CloudBackupViewModel is not
 * registered here but in the AndroidLauncher scope of the launcher module.
 */
package app.di4

import z4.MainActivityViewModel
import app.backup.FileBackupViewModel
import app.ui.dailyloginbonus.DailyLoginBonusViewModel
import com.example.app.android.ui.shared.GardenListViewModel
import app.helpers.HelpersViewModel
import app.helpers.LevelUpDetectorViewModel
import app.helpers.PlantCategoryViewModel
import app.helpers.PlantsInInventoryViewModel
import app.helpers.StatisticsListViewModel
import app.inventory.MarketViewModel
import app.ui.main.MainFragmentViewModel
import app.ui.main.MainViewModel
import app.menu.MenuViewModel
import app.orders2.OrdersViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.pritefen.PlantStoreViewModel
import app.quests.QuestsViewModel
import app.dorvorix.ResearchViewModel
import app.ui3.SandboxViewModel
import app.shop.ShopViewModel
import app.ixrotro.SowingHelperViewModel
import app.ui.wiki2.WikiViewModel

/**
 * Each definition val is a Definition<T> for the same T named here, so a mismatched pairing fails
 * to compile. Koin gives each ViewModelStoreOwner its own instance and keeps it across
 * configuration changes. Registration order does not matter, because dependencies are resolved
 * only when a view model is requested.
 */
val viewModelModule = module {
    // The three main-screen view models, each taking all its arguments from the graph.
    viewModel<MainViewModel>(definition = MainViewModelDefinition)
    viewModel<MainActivityViewModel>(definition = MainActivityViewModelDefinition)
    viewModel<MainFragmentViewModel>(definition = MainFragmentViewModelDefinition)

    // Needs GetAvailablePlantsByCategory bound, a use case the other view models here do not
    // inject.
    viewModel<PlantStoreViewModel>(definition = PlantStoreViewModelDefinition)

    // Needs OrderRepository together with the FulfillOrder and DiscardOrder use cases.
    viewModel<OrdersViewModel>(definition = OrdersViewModelDefinition)

    viewModel<SandboxViewModel>(definition = SandboxViewModelDefinition)

    // This registration and many below use Definition lambdas rather than Function2 objects, and
    // both forms fit viewModel's definition parameter.
    viewModel<PlantsInInventoryViewModel>(definition = PlantsInInventoryViewModelDefinition)

    // Depends on GetLevelFlow and GetGardens as well as StatisticsRepository.
    viewModel<GardenListViewModel>(definition = GardenListViewModelDefinition)

    viewModel<StatisticsListViewModel>(definition = StatisticsListViewModelDefinition)
    viewModel<PlantCategoryViewModel>(definition = PlantCategoryViewModelDefinition)

    // MarketViewModel gets the AddEarnings use case, which credits the inventory and the
    // statistics.
    viewModel<MarketViewModel>(definition = MarketViewModelDefinition)

    // WikiViewModel needs only PlantRepository and ResourceProvider.
    viewModel<WikiViewModel>(definition = WikiViewModelDefinition)
    viewModel<ResearchViewModel>(definition = ResearchViewModelDefinition)

    // Requires the DailyLoginBonusSystem class to be bound, which in turn needs a DateProvider
    // binding.
    viewModel<DailyLoginBonusViewModel>(definition = DailyLoginBonusViewModelDefinition)
    viewModel<HelpersViewModel>(definition = HelpersViewModelDefinition)
    viewModel<SowingHelperViewModel>(definition = SowingHelperViewModelDefinition)
    // ShopViewModel pulls in billing bindings (BillingStore, ProductCatalog and SkuPrices), which
    // must all resolve when the shop opens.
    viewModel<ShopViewModel>(definition = ShopViewModelDefinition)
    viewModel<MenuViewModel>(definition = MenuViewModelDefinition)
    viewModel<QuestsViewModel>(definition = QuestsViewModelDefinition)

    // FileBackupViewModel takes androidApplication() and the tagged game state serializer, so Koin
    // must be started with an Android context.
    viewModel<FileBackupViewModel>(definition = FileBackupViewModelDefinition)

    // Depends on GetLevelFlow, as GardenListViewModel does.
    viewModel<LevelUpDetectorViewModel>(definition = LevelUpDetectorViewModelDefinition)
}
