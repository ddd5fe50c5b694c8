/*
 * A Koin definition that makes a new RemoveAllObjects on every call, with both collaborators
 * fetched from the resolving scope without qualifiers.
 */
package app.di2

import app.gamestate.RemoveAllObjects
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for RemoveAllObjects.
internal object RemoveAllObjectsFactory : Function2<Scope, ParametersHolder, RemoveAllObjects> {
    /**
     * Params are ignored; both constructor arguments are resolved by type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): RemoveAllObjects {
        return RemoveAllObjects(scope.get(), scope.get())
    }
}
