package app.di2

import app.gamestate.RemoveAllObjects
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for RemoveAllObjects.
internal object ConfigFactory : Function2<Scope, a_2, Any> {
    /**
     * Params are ignored; both constructor arguments are resolved by type.
     */
    override fun invoke(scope: Scope, params: a_2): Any {
        return RemoveAllObjects(scope.get(), scope.get())
    }
}
