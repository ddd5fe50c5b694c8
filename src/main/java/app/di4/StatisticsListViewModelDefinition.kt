package app.di4

import app.domain.repository.StatisticsRepository
import app.quest.ResourceProvider
import app.domain.usecases.GetAvailablePlants
import app.domain.usecases.GetWateringBonus
import app.format.ValueFormatter
import app.helpers.StatisticsListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds StatisticsListViewModel from the container's values, statistics and use cases.
 */
internal object StatisticsListViewModelDefinition : Function2<Scope, ParametersHolder, StatisticsListViewModel> {

    override operator fun invoke(
        this2: Scope,
        it2: ParametersHolder,
    ) = StatisticsListViewModel(
        values = this2.get<ResourceProvider>(),
        statistics = this2.get<StatisticsRepository>(),
        valueFormatter = this2.get<ValueFormatter>(),
        getAvailablePlants = this2.get<GetAvailablePlants>(),
        getWateringBonus = this2.get<GetWateringBonus>(),
    )
}
