package app.di4

import app.corners.RoundedCornerProvider
import app.domain.repository.ValueStore2
import app.helpers.PlantsInInventoryViewModel
import app.quest.AndroidResources
import app.ui.main.MainFragmentViewModel
import app.ui.main.MainViewModel
import app.ui3.SandboxViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The launcher's and main screen's services and view models, until dataModule (which registers
 * the same view models with the same definitions) compiles with every view model of the app.
 */
val mainScreenModule = module {
    single<ValueStore2> { AndroidResources(androidContext()) }
    single<RoundedCornerProvider>(definition = AnalyticsProvider)
    viewModel<MainViewModel>(definition = ProgressViewModelDefinition)
    viewModel<MainFragmentViewModel>(definition = ProfileViewModelDefinition2)
    viewModel<SandboxViewModel>(definition = StateViewModelDefinition)
    viewModel { PlantsInInventoryViewModel(get(), get(), get()) }
}
