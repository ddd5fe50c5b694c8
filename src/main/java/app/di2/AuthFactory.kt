package app.di2

import app.gamestate.CurrentMapIndexStore
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for CurrentMapIndexStore.
internal object AuthFactory : Function2<Scope, a_2, Any> {
    /**
     * Params are ignored; both dependencies are looked up by parameter type.
     */
    override fun invoke(scope: Scope, params: a_2): Any {
        return CurrentMapIndexStore(scope.get(), scope.get())
    }
}
