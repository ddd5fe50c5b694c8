package app.ui.main

import event.HarvestModeEvent

/**
 * Job for switching to the harvesting action.
 */
class HarvestingHighlightJob(private val fragment: MainFragment) {
    
    /**
     * The layout is switched first, so it is already showing when the highlight command goes out.
     */
    suspend fun run() {
        // Show only the harvesting action layout
        fragment.showOnlyActionLayout(fragment.binding.actionHarvestingBinding.root)
        
        // Emit the harvesting highlight command
        fragment.actionChannel.emit(HarvestModeEvent(true))
    }
}
