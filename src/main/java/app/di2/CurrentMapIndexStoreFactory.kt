/*
 * Supplies CurrentMapIndexStore to Koin as a definition object; its two constructor arguments come
 * from the scope, each typed by the constructor parameter it fills.
 */
package app.di2

import app.gamestate.CurrentMapIndexStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for CurrentMapIndexStore.
internal object CurrentMapIndexStoreFactory : Function2<Scope, ParametersHolder, CurrentMapIndexStore> {
    /**
     * Params are ignored; both dependencies are looked up by parameter type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CurrentMapIndexStore {
        return CurrentMapIndexStore(scope.get(), scope.get())
    }
}
