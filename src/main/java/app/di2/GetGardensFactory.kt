package app.di2

import com.example.app.domain.model.GetGardens
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for GetGardens.
internal object GetGardensFactory : Function2<Scope, a_2, Any> {
    /**
     * Params are ignored; the single dependency comes from the scope by type.
     */
    override fun invoke(scope: Scope, params: a_2): Any {
        return GetGardens(scope.get())
    }
}
