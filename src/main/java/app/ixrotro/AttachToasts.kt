/*
 * Points the fragment's toast creator at the dialog's toast container; it reads binding, so it
 * only works once onCreateView has set it.
 */
package app.ixrotro

import app.toast.DefaultToastLayoutProvider
import androidx.lifecycle.lifecycleScope

internal suspend fun SowingHelperFragment.attachToasts() {
    val toastContainer = binding.toastContainer
    // Scoped to the view lifecycle owner, not the fragment itself.
    toastCreator.attach(toastContainer, viewLifecycleOwner.lifecycleScope, DefaultToastLayoutProvider())
}
