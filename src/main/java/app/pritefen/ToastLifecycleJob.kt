/*
 * Hands the fragment's toast creator its toast container, the view lifecycle's coroutine scope and
 * a default toast layout provider.
 */
package app.pritefen

import androidx.lifecycle.lifecycleScope
import app.toast.DefaultToastLayoutProvider

class ToastLifecycleJob(private val fragment: PlantStoreFragment) {

    fun run() {
        with(fragment) {
            toastCreator.attach(binding.toastContainer, viewLifecycleOwner.lifecycleScope, DefaultToastLayoutProvider())
        }
    }
}
