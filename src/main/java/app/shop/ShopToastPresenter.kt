/*
 * Attaches the fragment's toast creator to the dialog's toast container so toasts draw inside the
 * dialog.
 */
package app.shop

import androidx.lifecycle.lifecycleScope
import app.toast.DefaultToastLayoutProvider

class ShopToastPresenter(private val fragment: ShopDialogFragment) {
    
    /**
     * Call only while the view exists; its lifecycle scope cancels toast work when the view is
     * destroyed.
     */
    fun present() {
        fragment.binding.toastContainer.let { constraintLayout ->
            // LifecycleOwner of Fragment is different than LifecycleOwner of Fragment's View!
            fragment.toastCreator.attach(
                container = constraintLayout,
                externalScope = fragment.viewLifecycleOwner.lifecycleScope,
                layoutParamsProvider = DefaultToastLayoutProvider(),
            )
        }
    }
}
