/*
 * Gives the sowing helper icon its avatar background once the icon has been laid out. invoke runs
 * as a launch block, suspends on awaitLayout and then sets the background.
 */
package app.ui.main

import app.ui2.AvatarDrawable
import app.ui2.awaitLayout
import kotlinx.coroutines.CoroutineScope

class SowingHelperIconSetupLambda(
    private val fragment: MainFragment,
    private val background: AvatarDrawable?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.sowingHelperIcon.awaitLayout()
        // Assigned only after awaitLayout returns for the icon. A null background clears the
        // existing one.
        fragment.binding.sowingHelperIcon.background = background
    }
}
