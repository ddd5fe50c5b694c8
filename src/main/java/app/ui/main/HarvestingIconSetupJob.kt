package app.ui.main

import app.ui2.AvatarDrawable
import app.ui2.awaitLayout

/**
 * Job for setting up the harvesting helper icon background.
 */
class HarvestingIconSetupJob(
    private val fragment: MainFragment,
    private val helperBackground: AvatarDrawable
) {
    
    suspend fun run() {
        // Wait for the harvesting helper icon layout to be ready, then apply the background
        fragment.binding.harvestingHelperIcon.awaitLayout()
        // The background is set only after awaitLayout returns, never before.
        fragment.binding.harvestingHelperIcon.background = helperBackground
    }
}
