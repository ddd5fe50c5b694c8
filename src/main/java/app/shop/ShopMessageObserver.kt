/*
 * Toasts each message from the shop view model for a short duration.
 */
package app.shop

import android.widget.Toast
import androidx.lifecycle.whenStarted

class ShopMessageObserver(private val fragment: ShopDialogFragment) {
	
	suspend fun observe() {
		// Collection pauses whenever the fragment's view drops below started.
		fragment.viewLifecycleOwner.lifecycle.whenStarted {
			fragment.shopVm.messagesFlow.collect { message ->
				fragment.toastSink.show(message, Toast.LENGTH_SHORT)
			}
		}
	}
}
