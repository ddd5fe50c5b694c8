package app.ui.main

import event.RemoveAtEvent

/**
 * Deducts the removal cost from stock "100" and asks the game view to remove the object at its cell.
 */
class RemoveObjectCoroutine(
    private val viewModel: MainFragmentViewModel,
    private val objectToRemove: MainFragmentViewModel.ObjectToRemove
) {
    suspend fun run() {
        // Uses the same stock id and amount that TryRemoveObjectCoroutine checks.
        viewModel.inventory.remove("100", objectToRemove.type.removeCost)
        // With no subscriber on the shared flow, this action is dropped.
        viewModel.commandChannel.emit(RemoveAtEvent(objectToRemove.row, objectToRemove.column))
    }
}
