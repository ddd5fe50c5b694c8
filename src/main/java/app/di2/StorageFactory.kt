package app.di2

import app.domain.usecases.SnapshotSource
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for SnapshotSource; its dependency is resolved by qualifier.
internal object StorageFactory : Function2<Scope, a_2, Any> {
    override fun invoke(scope: Scope, params: a_2): Any {
        // The qualifier picks the named binding, not the unqualified one of that type.
        return SnapshotSource(scope.get(Qualifiers.dataSerializerTag))
    }
}
