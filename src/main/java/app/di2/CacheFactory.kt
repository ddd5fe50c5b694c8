package app.di2

import app.gamestate.CurrentMapStateUser
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for CurrentMapStateUser.
internal object CacheFactory : Function2<Scope, a_2, Any> {
    /**
     * Params are ignored; the one dependency is looked up by type.
     */
    override fun invoke(scope: Scope, params: a_2): Any {
        return CurrentMapStateUser(scope.get())
    }
}
