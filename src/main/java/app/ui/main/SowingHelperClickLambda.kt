/*
 * Runs when the sowing helper button is tapped. It emits SowingHelperAction on actionChannel,
 * which onViewCreated turns into the sowing helper dialog.
 */
package app.ui.main

import app.action.SowingHelperAction
import kotlinx.coroutines.CoroutineScope

class SowingHelperClickLambda(
    private val fragment: MainFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Sends the sowing helper action without any ownership check.
        fragment.actionChannel.emit(SowingHelperAction)
    }
}
