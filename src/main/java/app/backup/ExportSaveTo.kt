/*
 * Writes the current game state into a document the user chose, for FileBackupViewModel. It
 * refreshes the stored state, reads it, then opens the uri through the content resolver and lets
 * the serializer write into the stream. Each step is wrapped in minTimeBlock with minTimeMillis
 * and shows its own progress text in mutableMessage. The outcome, success or the generic error, is
 * emitted through messageChannel after the progress text is cleared.
 */
package app.backup

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.soldalio.greenempire.R
import kotlinx.coroutines.launch

internal fun FileBackupViewModel.exportSaveTo(
    location: Uri?,
) {
    viewModelScope.launch {
        if (location == null) {
            // A null location means no document was chosen. The overlay is cleared and a generic
            // error is reported.
            mutableMessage.value = null
            messageChannel.emit(values.getString(R.string.error_something_goes_wrong))
            return@launch
        }
        try {
            // The repositories are copied into the game first, so the file holds the game as it is now.
            loadGameState.execute()
            // data is the value the block yields, the repository's game state or null.
            val data = minTimeBlock(minTimeMillis) {
                mutableMessage.value = values.getString(R.string.preparing)
                gameStateRepository.get()
            }
            // With no game state there is nothing to export: the failure below clears the overlay.
            if (data == null) throw IllegalStateException("No game state to export")

            minTimeBlock(minTimeMillis) {
                mutableMessage.value = values.getString(R.string.exporting)
                val output = getApplication<Application>().contentResolver.openOutputStream(location)
                if (output != null) {
                    // use closes the stream even when write throws, and that throw then reaches
                    // the catch below.
                    output.use { serializer.write(data, it) }
                }
            }

            // Clears the progress message before the success notice is emitted.
            mutableMessage.value = null
            messageChannel.emit(values.getString(R.string.info_export_successful))
        } catch (tr: Throwable) {
            // Any failure while reading or writing lands here, clears the overlay and reports the
            // generic error.
            Log.e("LocalFileBackupVM", "", tr)
            mutableMessage.value = null
            messageChannel.emit(values.getString(R.string.error_something_goes_wrong))
        }
    }
}
