/*
 * Builds LoadGameState from seven dependencies, each resolved by class from the Koin scope. As an
 * object of type (Scope, ParametersHolder) -> LoadGameState it has the shape of Koin's Definition,
 * so it registers like the lambda definitions.
 */
package app.di2

import app.domain.repository.DailyLoginBonusSystem
import app.domain.repository.GameStateHolder
import app.domain.repository.InventoryRepository
import app.domain.repository.OrderRepository
import app.domain.repository.StatisticsRepository
import app.domain.repository.TimerState
import app.domain.repository.UsageCounterRepository
import app.gamestate.LoadGameState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadGameStateFactory :
    (Scope, ParametersHolder) -> LoadGameState {
    /**
     * Caller parameters are ignored, and the argument order must follow LoadGameState's
     * constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadGameState =
        LoadGameState(
            scope.get(GameStateHolder::class),
            scope.get(InventoryRepository::class),
            scope.get(UsageCounterRepository::class),
            scope.get(StatisticsRepository::class),
            scope.get(OrderRepository::class),
            scope.get(TimerState::class),
            scope.get(DailyLoginBonusSystem::class),
        )
}
