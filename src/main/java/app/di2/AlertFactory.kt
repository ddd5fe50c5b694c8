package app.di2

import app.domain.usecases.InitQuests
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for InitQuests; the first dependency is resolved by qualifier.
internal object AlertFactory : Function2<Scope, a_2, Any> {
    override fun invoke(scope: Scope, params: a_2): Any {
        // The qualifier selects the named loader; the other argument resolves by type.
        return InitQuests(scope.get(Qualifiers.questsLoaderTag), scope.get())
    }
}
