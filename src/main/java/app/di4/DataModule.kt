package app.di4

import z4.MainActivityViewModel
import app.backup.FileBackupViewModel
import app.ui.dailyloginbonus.DailyLoginBonusVM
import com.example.app.android.ui.shared.GardenListViewModel
import app.helpers.HelpersViewModel
import app.helpers.LevelUpDetectorVM
import app.helpers.PlantCategoryVM
import app.helpers.PlantsInInventoryViewModel
import app.helpers.StatisticsListViewModel
import app.inventory.InventoryViewModel
import app.ui.main.MainFragmentViewModel
import app.ui.main.MainViewModel
import app.menu.MenuViewModel
import app.orders2.OrdersViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.pritefen.PriteFenViewModel
import app.quests.QuestsVM
import app.dorvorix.ResearchViewModel
import app.ui3.SandboxViewModel
import app.shop.ShopViewModel
import app.ixrotro.IxroTroViewModel
import app.ui.wiki2.WikiVM

/**
 * Each definition val is a Definition<T> for the same T named here, so a mismatched pairing fails
 * to compile. The vals' names do not tell you which view model they build. Koin gives each
 * ViewModelStoreOwner its own instance and keeps it across configuration changes. Registration
 * order does not matter, because dependencies are resolved only when a view model is requested.
 */
val dataModule = module {
    viewModel<MainViewModel>(definition = ProgressViewModelDefinition)
    viewModel<MainActivityViewModel>(definition = AssetsViewModelDefinition)
    viewModel<MainFragmentViewModel>(definition = ProfileViewModelDefinition2)

    viewModel<PriteFenViewModel>(definition = SecondaryViewModelDefinition)

    viewModel<OrdersViewModel>(definition = SettingsViewModelDefinition2)

    viewModel<SandboxViewModel>(definition = StateViewModelDefinition)

    viewModel<PlantsInInventoryViewModel>(definition = PlantsInInventoryViewModelDefinition)

    viewModel<GardenListViewModel>(definition = GardenListViewModelDefinition)

    viewModel<StatisticsListViewModel>(definition = StatisticsListViewModelDefinition)
    viewModel<PlantCategoryVM>(definition = ProfileViewModelProvider)

    viewModel<InventoryViewModel>(definition = StatsViewModelProvider)

    viewModel<WikiVM>(definition = GameViewModelProvider)
    viewModel<ResearchViewModel>(definition = ProfileViewModelDefinition)

    viewModel<DailyLoginBonusVM>(definition = ShopViewModelDefinition)
    viewModel<HelpersViewModel>(definition = ScoreViewModelDefinition)
    viewModel<IxroTroViewModel>(definition = StatsViewModelDefinition)
    viewModel<ShopViewModel>(definition = InventoryViewModelDefinition)
    viewModel<MenuViewModel>(definition = RewardViewModelDefinition)
    viewModel<QuestsVM>(definition = DailyBonusViewModelDefinition)

    viewModel<FileBackupViewModel>(definition = AccountViewModelDefinition)

    viewModel<LevelUpDetectorVM>(definition = SettingsViewModelDefinition)
}
