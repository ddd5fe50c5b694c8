package app.ui.main

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import base.GameEvent as GardenEvent
import kotlinx.coroutines.launch

/**
 * Dialog callback that hands the clicked garden event to DismissDialogCoroutine.
 */
class RemoveObjectDialogHandler(
    private val fragment: MainFragment,
    private val request: GardenEvent
) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        // Cancelled with the fragment view, so the cell action may never be sent.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            DismissDialogCoroutine(fragment, request, dialog).run()
        }
    }
}
