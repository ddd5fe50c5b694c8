/*
 * Carries out a confirmed plant removal. It turns the clicked-plant event into a RemoveAtEvent for
 * the same row and column, sends that on the fragment's actionChannel, and closes the dialog.
 * RemovePlantDialogHandler runs it in the view lifecycle scope.
 */
package app.ui.main

import androidx.appcompat.app.AlertDialog
import base.GameEvent
import event.RemoveAtEvent
import game.event.OnPlantClicked

/**
 * Sends the clicked plant's cell as an action, then closes the dialog.
 */
class RemovePlantCoroutine(
    private val fragment: MainFragment,
    private val request: GameEvent,
    private val dialog: AlertDialog
) {
    suspend fun run() {
        // Throws ClassCastException for any request that is not OnPlantClicked.
        val event = request as OnPlantClicked
        fragment.actionChannel.emit(
            RemoveAtEvent(
                event.row,
                event.column
            )
        )
        // Closes only after emit returns.
        dialog.dismiss()
    }
}
