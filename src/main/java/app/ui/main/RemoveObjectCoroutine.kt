package app.ui.main

/**
 * Deducts stock "100" and requests a reload of the affected cell.
 */
class RemoveObjectCoroutine(
    private val viewModel: MainFragmentViewModel,
    private val objectToRemove: MainFragmentViewModel.ObjectToRemove
) {
    suspend fun run() {
        // Uses the same stock id and amount that TryRemoveObjectCoroutine checks.
        viewModel.inventory.remove("100", objectToRemove.type.removeCost)
        // With no subscriber on the shared flow, this action is dropped.
        viewModel.commandChannel.emit(CellAction(objectToRemove.row, objectToRemove.column))
    }
}
