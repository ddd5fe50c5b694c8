package app.ui.main

import com.soldalio.greenempire.R
import event.ReloadMapEvent

class TryRemoveAllObjectsJob(private val viewModel: MainFragmentViewModel) {
    suspend fun run() {
        val stringId1 = viewModel.getCostOfRemovingAllObjects.execute()
        val carbon = viewModel.inventory
        // If the inventory falls short, only the warning is sent and the map is not reloaded.
        val hasEnough = carbon.hasEnough("100", stringId1)
        if (hasEnough) {
            viewModel.mapLoadRequests.a(ReloadMapEvent)
        } else {
            // The warning text, not the resource id, is what removeRequests receives.
            val stringId2 = viewModel.stringResourceProvider.getString(R.string.warning_not_enough_kt)
            viewModel.removeRequests.a(stringId2)
        }
    }
}
