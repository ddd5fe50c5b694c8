package app.ixrotro

import app.toast.DefaultToastLayoutProvider
import app.util.lifecycleCoroutineScope

internal suspend fun IxroTroPanelDialogFragment.showToastCoroutine() {
    val toastContainer = binding.toastContainer
    // Scoped to the view lifecycle owner, not the fragment itself.
    pageLoader.attach(toastContainer, viewLifecycleOwner.lifecycleCoroutineScope(), DefaultToastLayoutProvider())
}
