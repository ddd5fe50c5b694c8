/*
 * A Koin definition for InitData that takes the plant data loader registered under dataLoaderTag,
 * which the core module binds to a new DataLoader per lookup, plus one dependency found by type.
 */
package app.di2

import app.domain.usecases.InitData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for InitData; the first dependency is resolved by qualifier.
internal object InitDataFactory : Function2<Scope, ParametersHolder, InitData> {
    override fun invoke(scope: Scope, params: ParametersHolder): InitData {
        // The qualifier selects the named loader; the second argument resolves by type.
        return InitData(scope.get(Qualifiers.dataLoaderTag), scope.get())
    }
}
