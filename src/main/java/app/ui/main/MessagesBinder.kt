/*
 * Shows the garden view model's event messages as short toasts. invoke collects only while the
 * view is started. MessageSink casts each value to String and passes it to the fragment's
 * toastHelper.
 */
package app.ui.main

import android.widget.Toast
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

class MessagesBinder(
    private val fragment: MainFragment
) {
    class MessageSink<T>(private val fragment: MainFragment): FlowCollector<T> {
        override suspend fun emit(value: T) {
            (value as String).let { fragment.toastHelper.show(it, Toast.LENGTH_SHORT) }
        }
    }

    suspend operator fun invoke(){
        // Tied to the view lifecycle, so messages are shown only while the view exists and is
        // started.
        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            fragment.gardenViewModel.events.collect(MessageSink(fragment))
        }
    }
}
