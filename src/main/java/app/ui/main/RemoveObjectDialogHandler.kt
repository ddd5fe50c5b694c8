/*
 * Turns the dialog's callback into a coroutine that runs TryRemoveObjectCoroutine with the chosen
 * type and the stored cell.
 */
package app.ui.main

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.example.app.domain.model.ObjectType
import kotlinx.coroutines.launch

class RemoveObjectDialogHandler(
    private val fragment: MainFragment,
    private val objectToRemove: MainFragmentViewModel.ObjectToRemove
) : (AlertDialog, ObjectType) -> Unit {
    override fun invoke(dialog: AlertDialog, objectType: ObjectType) {
        // The view lifecycle scope cancels this check once the fragment's view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            TryRemoveObjectCoroutine(fragment, objectType, objectToRemove, dialog).run()
        }
    }
}
