/*
 * Koin factory that builds GetGardens from a dependency resolved in the given scope; the
 * parameters holder goes unused.
 */
package app.di2

import com.example.app.domain.model.GetGardens
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for GetGardens.
internal object GetGardensFactory : Function2<Scope, ParametersHolder, GetGardens> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetGardens {
        return GetGardens(scope.get())
    }
}
