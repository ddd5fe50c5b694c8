/*
 * Shows an info popup for each level-up message, but only while the fragment's view is started.
 * run limits the work to the started lifecycle state, LevelUpCollector takes the view model from
 * the fragment and collects its levelUps flow, and LevelUpDialogHandler turns each emitted string
 * into a popup under the fixed level-up title.
 */
package app.ui.main

import androidx.lifecycle.whenStarted
import app.ui.detail.InfoPopup
import com.soldalio.greenempire.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Job for observing level-up events from LevelUpDetectorViewModel.
 */
class LevelUpObserver(private val fragment: MainFragment) {
    
    suspend fun run() {
        // whenStarted suspends this block while the view lifecycle is below STARTED and cancels it
        // when the lifecycle is destroyed, so no popup is shown on a stopped view.
        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            LevelUpCollector(fragment).run()
        }
    }
    
    class LevelUpCollector(private val fragment: MainFragment) {
        suspend fun run() {
            val levelUpViewModel = fragment.levelUpViewModel.value
            // collect keeps suspending while the flow emits, so run returns only when levelUps
            // completes or the collecting coroutine is cancelled.
            levelUpViewModel.levelUps.collect(LevelUpDialogHandler(fragment))
        }
        
        class LevelUpDialogHandler(private val fragment: MainFragment) : FlowCollector<String> {
            override suspend fun emit(levelUpMessage: String) {
                fragment.infoPopup.show(
                    fragment.requireContext(),
                    fragment.resourceProvider.getString(R.string.levelup_title),
                    levelUpMessage
                )
            }
        }
    }
}
