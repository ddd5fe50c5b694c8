/*
 * Shows each error text from the cloud backup view model as a long toast while the fragment's view
 * is started.
 */
package app.backup

import android.widget.Toast
import androidx.lifecycle.whenStarted

internal suspend fun CloudBackupDialogFragment.collectErrorMessages() {
    // Collection pauses while the view is below STARTED and resumes when it starts again.
    viewLifecycleOwner.lifecycle.whenStarted {
        viewModel.errorFlowView.collect { message ->
            toastSink.show(message, Toast.LENGTH_LONG)
        }
    }
}
