/*
 * Pairs an o0_2 store with a c_2 owner, and either one may be null.
 */
package app.state

import androidx.lifecycle.o0_2
import androidx.savedstate.c_2

class StoreAndSavedStateOwner(
    val viewModelStore: o0_2?,
    val savedStateOwner: c_2?
)
