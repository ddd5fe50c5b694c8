package fragment.scope

import androidx.lifecycle.LifecycleOwner
import app.keys.TypeKey
import app.util.describeObjectIdentity
import org.koin.core.Koin
import org.koin.core.scope.Scope

class OwnerScopeFactory(val owner: LifecycleOwner) : (Koin) -> Scope {
    
    /**
     * One scope per owner instance. Unlike the fragment scope, the owner is passed as the scope's
     * source object.
     */
    override fun invoke(koin: Koin): Scope {
        return koin.createScope(
            // *** Scope id ***
            describeObjectIdentity(owner),
            // *** Type key of the scope ***
            TypeKey(owner::class),
            // *** Source object of the scope ***
            owner,
        )
    }
}
