package app.ui.main

import event.WaterModeEvent

/**
 * Job for switching to the watering action.
 */
class WateringHighlightJob(private val fragment: MainFragment) {
    
    /**
     * The layout is switched first, so it is already showing when the highlight command goes out.
     */
    suspend fun run() {
        // Show only the watering action layout
        fragment.showOnlyActionLayout(fragment.binding.actionWateringBinding.root)
        
        // Emit the watering highlight command
        fragment.actionChannel.emit(WaterModeEvent(true))
    }
}
