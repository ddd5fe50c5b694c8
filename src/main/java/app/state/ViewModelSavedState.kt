/*
 * Holds a Keyed class, a KeyScope, suppliers for default Bundle arguments and
 * DefinitionParameters, and an o0_2 store with a c_2 owner.
 */
package app.state

import android.os.Bundle
import androidx.lifecycle.o0_2
import androidx.savedstate.c_2
import app.di.DefinitionParameters
import app.keys.KeyScope
import app.model.Keyed
import functional.Supplier

/**
 * Only viewModelStore is non-null, and every other field may be null.
 */
class ViewModelSavedState<T>(
    val viewModelClass: Keyed<T>?,
    val scope: KeyScope?,
    val defaultArgs: Supplier<Bundle>?,
    val factoryProvider: Supplier<out DefinitionParameters>?,
    val viewModelStore: o0_2,
    val savedStateOwner: c_2?
)
