/*
 * Checks whether the player can pay an object's removal cost, then either starts the removal or
 * warns. run compares the inventory count for the "100" entry with objectType.removeCost. With
 * enough stock it launches RemoveObjectCoroutine in the garden view model's scope and dismisses
 * the dialog.
 */
package app.ui.main

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.example.app.domain.model.ObjectType
import com.soldalio.greenempire.R
import kotlinx.coroutines.launch

class TryRemoveObjectCoroutine(
    private val fragment: MainFragment,
    private val objectType: ObjectType,
    private val objectToRemove: MainFragmentViewModel.ObjectToRemove,
    private val dialog: AlertDialog
) {
    suspend fun run() {
        // One snapshot of the game state; stock is read once, not observed.
        val inventory = fragment.inventory.value
        // An amount equal to the requirement is enough.
        if (inventory.getCount("100") >= objectType.removeCost) {
            fragment.gardenViewModel.run {
                // Runs in the view model's scope, so the removal is not cancelled with the
                // fragment view.
                viewModelScope.launch {
                    RemoveObjectCoroutine(this@run, objectToRemove).run()
                }
            }
            // Dismisses without waiting for the removal to finish.
            dialog.dismiss()
        } else {
            // On this path the dialog stays open, so the player can close it or try again.
            fragment.toastHelper.show(
                fragment.resourceProvider.getString(R.string.warning_not_enough_kt),
                Toast.LENGTH_SHORT
            )
        }
    }
}
