/*
 * Koin factory function for GameClock.
 */
package app.di4

import app.data.GameClock
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Uses nothing from the scope or parameters; each invoke constructs a new GameClock.
 */
internal object GameClockDefinition : Function2<Scope, ParametersHolder, GameClock> {

    /**
     * The receiver names self and args differ from the other definitions but have the same roles:
     * the scope and the parameters.
     */
    override operator fun invoke(
        self: Scope,
        args: ParametersHolder,
    ) = GameClock()
}
