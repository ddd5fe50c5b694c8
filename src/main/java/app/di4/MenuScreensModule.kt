package app.di4

import app.clicks.ClickGate
import app.clicks.CooldownClickGate
import app.domain.repository.ValueStore2
import app.helpers.StatisticsListViewModel
import app.menu.MenuViewModel
import app.ui.dailyloginbonus.DailyLoginBonusVM
import app.ui.wiki2.WikiVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models of the menu, wiki, statistics and daily bonus screens, until dataModule (which
 * registers them with the same definitions) compiles with every view model of the app; and the
 * click gate the daily bonus dialog takes, one per request.
 */
val menuScreensModule = module {
    factory<ClickGate> { CooldownClickGate(get<ValueStore2>().getShortDuration()) }
    viewModel<MenuViewModel>(definition = RewardViewModelDefinition)
    viewModel<WikiVM>(definition = GameViewModelProvider)
    viewModel<DailyLoginBonusVM>(definition = ShopViewModelDefinition)
    viewModel<StatisticsListViewModel>(definition = StatisticsListViewModelDefinition)
}
