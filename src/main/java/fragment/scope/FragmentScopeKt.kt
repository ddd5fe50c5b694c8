package fragment.scope

import androidx.fragment.app.Fragment
import app.keys.TypeKey
import app.util.describeObjectIdentity
import org.koin.android.ext.android.getKoin
import org.koin.androidx.scope.LifecycleScopeDelegate
import org.koin.core.Koin

/**
 * The delegate builds the scope through this lambda, and each fragment instance gets its own scope
 * id from describeObjectIdentity.
 */
fun Fragment.fragmentScope(): LifecycleScopeDelegate<Fragment> = LifecycleScopeDelegate(this, getKoin()) { koin: Koin ->
	koin.createScope(
		// *** Scope id ***
		describeObjectIdentity(this),
		// *** Type key of the scope ***
		TypeKey(this::class),
		// *** No source object ***
		null
	).also { selfScope ->
		// A fragment without an attached activity has no activity scope to link to
		activity?.apply {
			// This finds only an activity scope created with the same identity scheme. If there is
			// none, the fragment scope stays unlinked.
			getKoin().getScopeOrNull(
				// *** Activity scope id ***
				describeObjectIdentity(this)
			)?.let { activityScope ->
				// *** Linked scopes ***
				// Definitions of the container activity's scope can be resolved
				// from this fragment's scope
				selfScope.linkTo(activityScope)
			}
		}
	}
}
