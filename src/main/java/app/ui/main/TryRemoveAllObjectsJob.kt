package app.ui.main

import com.soldalio.greenempire.R
import event.RemoveAllEvent

class TryRemoveAllObjectsJob(private val viewModel: MainFragmentViewModel) {
    suspend fun run() {
        val cost = viewModel.getCostOfRemovingAllObjects.execute()
        // If the inventory falls short, only the warning is sent and nothing is removed.
        val hasEnough = viewModel.inventory.getCount("100") >= cost
        if (hasEnough) {
            viewModel.commandChannel.emit(RemoveAllEvent)
        } else {
            // The warning text, not the resource id, is what the message channel receives.
            val warning = viewModel.values.getString(R.string.warning_not_enough_kt)
            viewModel.messageChannel.emit(warning)
        }
    }
}
