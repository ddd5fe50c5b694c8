/*
 * Builds SavedGames for the AndroidLauncher scope, where CloudBackupViewModelDefinition resolves
 * it.
 */
package app.di4

import androidx.fragment.app.FragmentActivity
import app.savedgames.SavedGames
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Like the sign-in definition, this needs a FragmentActivity passed as a parameter.
 */
internal object SavedGamesDefinition : Function2<Scope, ParametersHolder, SavedGames> {

    /**
     * The activity is fetched from the scope when SavedGames is resolved, so the instance holds
     * that activity.
     */
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = SavedGames(
        activity = scope.get<FragmentActivity>(),
    )
}
