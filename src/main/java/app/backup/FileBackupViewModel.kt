/*
 * Imports a saved game from a content Uri: the stream is opened through the ContentResolver, read
 * with the serializer, and the result applied through ApplyGameStateUseCase. While it runs,
 * message holds the current step text, with null meaning no step is shown. The final outcome is
 * emitted once on messageEvents. minTimeBlock keeps the opening and reading steps up for at least
 * minTimeMillis each.
 */
package app.backup

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.repository.GameStateHolder
import app.quest.ResourceProvider
import app.gamestate.ApplyGameStateUseCase
import app.gamestate.LoadGameState
import serializer.Serializer
import com.example.app.domain.model.gamestate.GameState
import com.soldalio.greenempire.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class FileBackupViewModel(
    application: Application,
    internal val gameStateRepository: GameStateHolder,
    internal val serializer: Serializer<GameState>,
    private val applyGameState: ApplyGameStateUseCase,
    internal val loadGameState: LoadGameState,
    internal val values: ResourceProvider,
) : AndroidViewModel(application) {

    internal val minTimeMillis = values.getMinTimeMillis()

    internal val mutableMessage = MutableLiveData<String?>(null)
    val message: LiveData<String?> = mutableMessage

    /**
     * Has no replay or buffer, so emit waits for active collectors, and a value emitted while none
     * are collecting is dropped.
     */
    internal val messageChannel = MutableSharedFlow<String>()
    val messageEvents: SharedFlow<String> = messageChannel

    fun importSaveFrom(uri: Uri?) {
        viewModelScope.launch {
            if (uri == null) {
                mutableMessage.value = null
                messageChannel.emit(values.getString(R.string.error_something_goes_wrong))
                return@launch
            }
            try {
                // The block only sets text, so this step holds the opening message for the full
                // minimum time.
                minTimeBlock(minTimeMillis) {
                    mutableMessage.value = values.getString(R.string.opening)
                }

                val gameState = minTimeBlock(minTimeMillis) {
                    mutableMessage.value = values.getString(R.string.reading)
                    // openInputStream can return null, which leaves gameState null; use closes the
                    // stream after reading.
                    getApplication<Application>().contentResolver.openInputStream(uri)?.use {
                        serializer.read(it)
                    }
                }

                gameState?.let { gs ->
                    mutableMessage.value = values.getString(R.string.applying)
                    applyGameState.execute(ApplyGameStateUseCase.Parameter(gs))
                }

                mutableMessage.value = null
                // The outcome depends only on whether a state was read, so a null stream or null
                // read result reports the generic error.
                messageChannel.emit(values.getString(if (gameState != null) R.string.info_import_successful else R.string.error_something_goes_wrong))
            } catch (t: Throwable) {
                Log.e("LocalFileBackupVM", "", t)
                // Clears the step text first so the progress message does not stay up beside the
                // error.
                mutableMessage.value = null
                messageChannel.emit(values.getString(R.string.error_something_goes_wrong))
            }
        }
    }

    // Runs the block and then waits until at least minTimeMillis have passed in total.
    internal suspend fun <T> minTimeBlock(minTimeMillis: Long, block: () -> T): T {
        // Example: with minTimeMillis 400 and a block taking 150 ms, it delays 250 ms, while a
        // block taking 500 ms returns at once. The block cannot suspend, so the wait never
        // overlaps its work.
        val startTime = System.currentTimeMillis()
        val value = block()
        val time = System.currentTimeMillis() - startTime
        if (time < minTimeMillis) {
            delay(minTimeMillis - time)
        }
        return value
    }

}

/** The shortest time a step's message stays up: the platform's medium animation time. */
internal fun ResourceProvider.getMinTimeMillis(): Long = getMediumDuration()
