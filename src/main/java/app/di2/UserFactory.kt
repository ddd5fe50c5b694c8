package app.di2

import app.gamestate.GetCostOfRemovingAllObjects
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for GetCostOfRemovingAllObjects.
internal object UserFactory : Function2<Scope, a_2, Any> {
    /**
     * Params are ignored; the single argument is resolved from scope by type.
     */
    override fun invoke(scope: Scope, params: a_2): Any {
        return GetCostOfRemovingAllObjects(scope.get())
    }
}
