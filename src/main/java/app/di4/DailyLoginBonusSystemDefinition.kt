/*
 * Koin factory function that builds DailyLoginBonusSystem from three graph lookups: a date source,
 * the level use case and the available-plants use case.
 */
package app.di4

import app.domain.repository.DailyLoginBonusSystem
import app.domain.usecases.GetAvailablePlants
import app.domain.usecases.GetLevel
import app.util2.DateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * DateProvider is looked up by its interface, so whatever is bound to DateProvider is used, not
 * necessarily DefaultDateProvider.
 */
internal object DailyLoginBonusSystemDefinition : Function2<Scope, ParametersHolder, DailyLoginBonusSystem> {

    /**
     * Parameters are ignored, and the DateProvider binding is handed over as localDateProvider.
     */
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = DailyLoginBonusSystem(
        localDateProvider = scope.get<DateProvider>(),
        getLevel = scope.get<GetLevel>(),
        getAvailablePlants = scope.get<GetAvailablePlants>(),
    )
}
