package app.di4

import app.domain.repository.StatisticsRepository
import app.domain.usecases.GetLevelFlow
import com.example.app.android.ui.shared.GardenListViewModel
import com.example.app.domain.model.GetGardens
import org.koin.core.definition.Definition

/**
 * Builds the garden list's view model from the level flow, the gardens and the statistics.
 */
val GardenListViewModelDefinition: Definition<GardenListViewModel> = {
    GardenListViewModel(
        get<GetLevelFlow>(),
        get<GetGardens>(),
        get<StatisticsRepository>()
    )
}
