/*
 * Wraps tryCompleteQuest as a suspending lambda over a scope. invoke ignores that scope and
 * returns at once, because tryCompleteQuest launches its own coroutine.
 */
package app.quests

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The complete-quest button's body, run in the view model's scope: completes the current quest
 * when its requirements are in stock, else posts the warning.
 */
class TryCompleteQuestJob(
    private val viewModel: QuestsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tryCompleteQuest()
    }
}
