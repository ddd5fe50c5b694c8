package app.di2

import app.gamestate.CreateNewMap
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for CreateNewMap.
internal object EmptyFactory : Function2<Scope, a_2, Any> {
    /**
     * Nothing comes from the scope; each invoke builds a new instance.
     */
    override fun invoke(scope: Scope, params: a_2): Any {
        return CreateNewMap()
    }
}
