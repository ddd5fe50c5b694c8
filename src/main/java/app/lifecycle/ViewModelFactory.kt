/*
 * Extension on Scope2 that fetches a view model for a key from the owner's view model store,
 * building the saved state from that store owner.
 */
package app.lifecycle

import androidx.lifecycle.l0_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.n0_2
import app.model.Keyed
import scope.Scope2
import app.state.StoreAndSavedStateOwner
import app.state.ViewModelSavedState
import app.util.AppUtils
import app.viewmodel.ScopedViewModelFactory

fun Scope2.createViewModel(owner: bd.a_2<*>, key: Keyed<*>): m0_2 {
    // Throws ClassCastException unless owner.e() returns a StoreAndSavedStateOwner.
    val storeOwner = owner.e() as StoreAndSavedStateOwner
    val savedState = ViewModelSavedState(key, null, null, null, storeOwner.viewModelStore, storeOwner.savedStateOwner)

    val savedStateOwner = savedState.savedStateOwner
    val factory = if (savedStateOwner != null) {
        l0_2(this, savedState)
    } else {
        ScopedViewModelFactory(this, savedState)
    }
    val provider = n0_2(savedState.viewModelStore, factory)
    val viewModelClass = AppUtils.toJavaClass(savedState.viewModelClass)
    val objectKey = savedState.scope
    // With a scope, its string form is passed to b together with the class; otherwise a gets the
    // class alone.
    return if (objectKey != null) {
        provider.b(objectKey.toString(), viewModelClass)
    } else {
        provider.a(viewModelClass)
    }
}
