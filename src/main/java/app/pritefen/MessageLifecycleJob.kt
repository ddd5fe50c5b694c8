/*
 * Shows each message the store view model posts as a short toast through the fragment's toastSink;
 * PlantStoreFragment launches run in its view lifecycle scope.
 */
package app.pritefen

import android.widget.Toast
import androidx.lifecycle.whenStarted

class MessageLifecycleJob(private val fragment: PlantStoreFragment) {


    suspend fun run() {
        // Messages are shown only while the view is at least started.
        fragment.viewLifecycleOwner.lifecycle.whenStarted {

            fragment.storeViewModel
                .messages.collect { message ->
                    fragment.toastSink.show(message, Toast.LENGTH_SHORT)
                }
        }
    }

}
