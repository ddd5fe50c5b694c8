/*
 * A Koin definition for InitQuests that pulls the quest loader bound under questsLoaderTag in the
 * core module, plus one more dependency found by type alone.
 */
package app.di2

import app.domain.usecases.InitQuests
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for InitQuests; the first dependency is resolved by qualifier.
internal object InitQuestsFactory : Function2<Scope, ParametersHolder, InitQuests> {
    override fun invoke(scope: Scope, params: ParametersHolder): InitQuests {
        // The qualifier selects the named loader; the other argument resolves by type.
        return InitQuests(scope.get(Qualifiers.questsLoaderTag), scope.get())
    }
}
