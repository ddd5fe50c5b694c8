/*
 * Runs the two use cases one after the other in the caller's coroutine; if the load throws, the
 * save never runs.
 */
package z4

import com.example.app.android.ui.AndroidLauncher

/**
 * Runs the launcher's load of the game state and then its save.
 */
class LoadAndSaveGameState(
    private val launcher: AndroidLauncher,
) {
    /**
     * Sequential: the save executes only after the load's execute returns.
     */
    suspend operator fun invoke() {
        launcher.loadGameState.value.execute()
        launcher.saveGameState.value.execute()
    }
}
