package app.di2

import app.domain.usecases.InitData
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for InitData; the first dependency is resolved by qualifier.
internal object ReminderFactory : Function2<Scope, a_2, Any> {
    override fun invoke(scope: Scope, params: a_2): Any {
        // The qualifier selects the named loader; the second argument resolves by type.
        return InitData(scope.get(Qualifiers.dataLoaderTag), scope.get())
    }
}
