/*
 * Builds the Play Games sign-in for the AndroidLauncher scope, where LauncherModuleDefinition also
 * binds it as SignedInAccountSource.
 */
package app.di4

import androidx.fragment.app.FragmentActivity
import app.playgames.DefaultPlayGamesAuth
import auth.PlayGamesAuth
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The FragmentActivity must be supplied as a parameter at resolution; without it the lookup fails.
 */
internal object PlayGamesAuthDefinition : Function2<Scope, ParametersHolder, PlayGamesAuth> {

    /**
     * The declared return type is PlayGamesAuth, while the instance is a DefaultPlayGamesAuth
     * whose activity comes from scope.get.
     */
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = DefaultPlayGamesAuth(
        activity = scope.get<FragmentActivity>(),
    )
}
