package app.ui.main

import com.soldalio.greenempire.R
import event.RemoveAllEvent

class TryRemoveAllObjectsJob(private val viewModel: MainFragmentViewModel) {
    suspend fun run() {
        val stringId1 = viewModel.getCostOfRemovingAllObjects.execute()
        val carbon = viewModel.inventory
        // If the inventory falls short, only the warning is sent and nothing is removed.
        val hasEnough = carbon.getCount("100") >= stringId1
        if (hasEnough) {
            viewModel.mapLoadRequests.emit(RemoveAllEvent)
        } else {
            // The warning text, not the resource id, is what the message channel receives.
            val stringId2 = viewModel.values.getString(R.string.warning_not_enough_kt)
            viewModel.messageChannel.emit(stringId2)
        }
    }
}
