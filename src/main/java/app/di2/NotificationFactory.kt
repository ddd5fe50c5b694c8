package app.di2

import app.usecases.research.ResearchMarket
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for ResearchMarket.
internal object NotificationFactory : Function2<Scope, a_2, Any> {
    override fun invoke(scope: Scope, params: a_2): Any {
        // Params are ignored; the one dependency is resolved from scope by type.
        return ResearchMarket(scope.get())
    }
}
