/*
 * Declares the quest sequence: setQuests supplies the list, completeQuest advances it, and the
 * current quest, null where there is none, can be read or observed.
 */
package app.domain.repository

import com.example.app.domain.model.Quest
import kotlinx.coroutines.flow.Flow

/**
 * The quests in their order; the current one is indexed by the number of completed quests.
 */
interface QuestRepository {
    suspend fun observeCurrentQuest(): Flow<Quest?>
    suspend fun getCurrentQuest(): Quest?
    fun setQuests(values: List<Quest>)
    suspend fun completeQuest()
}
