/*
 * Declares the launcher's bindings: an app-wide network monitor and, inside the AndroidLauncher
 * scope, sign-in, saved games, game sync and the cloud backup view model. The scoped definitions
 * resolve only through a scope tied to an AndroidLauncher.
 */
package app.di4

import app.backup.CloudBackupViewModel
import app.di2.Qualifiers
import app.gamestate.SyncGameState
import app.network.NetworkMonitor
import app.savedgames.SavedGames
import auth.PlayGamesAuth
import auth.SignedInAccountSource
import com.example.app.android.ui.AndroidLauncher
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

object LauncherModuleDefinition : (Module) -> Unit {

    /**
     * LauncherModuleHolder calls this with the module under construction.
     */
    override fun invoke(module: Module) {
        // The connection state the cloud backup dialog and its view model read.
        module.single { NetworkMonitor(androidContext()) }

        // Definitions that live as long as the AndroidLauncher scope
        module.scope<AndroidLauncher> {
            // One instance per scope answers both PlayGamesAuth and SignedInAccountSource lookups.
            scoped<PlayGamesAuth> { params -> PlayGamesAuthDefinition(this, params) } bind SignedInAccountSource::class

            // Scoped means one instance per AndroidLauncher scope, and it is dropped when that
            // scope closes. Its definition needs a FragmentActivity that can be resolved from this
            // scope.
            scoped<SavedGames> { params -> SavedGamesDefinition(this, params) }

            // Leaving the game uploads it through the scope's sign-in and saved games.
            scoped { SyncGameState(get(), get(), get(), get(Qualifiers.gameStateSerializerTag)) }

            // Declared in the scope so it can reach the scoped SavedGames and PlayGamesAuth.
            viewModel<CloudBackupViewModel>(qualifier = null) { params -> CloudBackupViewModelDefinition(this, params) }
        }
    }
}
