package app.di4

import androidx.fragment.app.FragmentActivity
import app.savedgames.SavedGames
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Like the GameLauncher definition, this needs an s_2 passed as a parameter.
 */
internal object ScopedFragmentAdapterDefinition : Function2<Scope, ParametersHolder, SavedGames> {

    override operator fun invoke(
        this2: Scope,
        it2: ParametersHolder,
    ) = SavedGames(
        activity = this2.get<FragmentActivity>(),
    )
}
