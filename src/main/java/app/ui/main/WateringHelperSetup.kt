package app.ui.main

import app.ui2.AvatarDrawable
import app.ui2.ViewUtils

/**
 * Applies the helper's avatar as the watering icon background once the icon is laid out.
 */
class WateringHelperSetup(
    private val fragment: MainFragment,
    private val background: AvatarDrawable
) {
    suspend fun run() {
        // The background is assigned only after this layout wait returns.
        ViewUtils.awaitLayout(fragment.binding.wateringHelperIcon)
        val icon = fragment.binding.wateringHelperIcon
        icon.background = background
    }
}
