/*
 * Sets the weeding helper icon's background once awaitLayout on that icon returns; run suspends,
 * so it needs a coroutine.
 */
package app.ui.main

import app.ui2.AvatarDrawable
import app.ui2.awaitLayout

class WeedingHelperSetup(
    private val fragment: MainFragment,
    private val background: AvatarDrawable
) {
    suspend fun run() {
        fragment.binding.weedingHelperIcon.awaitLayout()
        val icon = fragment.binding.weedingHelperIcon
        icon.background = background
    }
}
