package app.di4

import androidx.fragment.app.FragmentActivity
import app.gameservices.GameLauncher
import app.playgames.DefaultPlayGamesAuth
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The s_2 must be supplied as a parameter at resolution; without it the lookup fails.
 */
internal object ScopedFragmentDefinition : Function2<Scope, ParametersHolder, GameLauncher> {

    override operator fun invoke(
        this2: Scope,
        it2: ParametersHolder,
    ) = DefaultPlayGamesAuth(
        activity = this2.get<FragmentActivity>(),
    )
}
