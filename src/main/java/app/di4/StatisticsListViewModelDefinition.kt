/*
 * Factory function that viewModelModule registers for StatisticsListViewModel.
 */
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

    /**
     * Makes five unqualified lookups and ignores the parameters. Among these definitions only this
     * one injects GetWateringBonus, so that binding must exist wherever this view model is
     * requested.
     */
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = StatisticsListViewModel(
        values = scope.get<ResourceProvider>(),
        statistics = scope.get<StatisticsRepository>(),
        valueFormatter = scope.get<ValueFormatter>(),
        getAvailablePlants = scope.get<GetAvailablePlants>(),
        getWateringBonus = scope.get<GetWateringBonus>(),
    )
}
