package app.ui.main

import event.RemoveModeEvent

/**
 * Job for switching to the object removal action.
 */
class ObjectRemovalHighlightJob(private val fragment: MainFragment) {
    
    /**
     * The layout is switched first, so it is already showing when the highlight command goes out.
     */
    suspend fun run() {
        // Show only the object removal action layout
        fragment.showOnlyActionLayout(fragment.binding.actionObjectRemovalBinding.root)
        
        // Emit the object removal highlight command
        fragment.actionChannel.emit(RemoveModeEvent(true))
    }
}
