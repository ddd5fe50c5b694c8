/*
 * Bridges the removal popup's confirm button to RemovePlantCoroutine. When invoked with the
 * dialog, it starts that coroutine in the view lifecycle scope and passes on the event it was
 * built with, together with the dialog.
 */
package app.ui.main

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import base.GameEvent
import kotlinx.coroutines.launch

/**
 * Dialog callback that hands the clicked garden event to RemovePlantCoroutine.
 */
class RemovePlantDialogHandler(
    private val fragment: MainFragment,
    private val request: GameEvent
) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        // Cancelled with the fragment view, so the cell action may never be sent.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            RemovePlantCoroutine(fragment, request, dialog).run()
        }
    }
}
