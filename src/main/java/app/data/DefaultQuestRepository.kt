/*
 * Serves quests from an in-memory list in order, using the completed-quest count from statistics
 * as the index of the current quest. setQuests replaces the list. completeQuest takes the current
 * quest's required items from inventory, adds its rewards and increments the count, which moves
 * getCurrentQuest and observers to the next quest. Once the count passes the list's end, the
 * current quest is null.
 */
package app.data

import com.example.app.domain.model.Quest
import com.example.app.domain.model.StatisticType
import app.domain.repository.InventoryRepository
import app.domain.repository.QuestRepository
import app.domain.repository.StatisticsRepository
import app.domain.usecases.GetLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map


class DefaultQuestRepository(
    private val statistics: StatisticsRepository,
    private val inventory: InventoryRepository,
    private val getLevel: GetLevel,
) : QuestRepository {
    private val quests = mutableListOf<Quest>()

    override suspend fun observeCurrentQuest(): Flow<Quest?> {
        val current = statistics
            .observe(StatisticType.NUMBER_OF_COMPLETED_QUESTS.id)
        // The number of completed quests is the index of the current quest.
        return current.map { quests.getOrNull(it) }
    }

    override suspend fun getCurrentQuest(): Quest? {
        val completedQuests = statistics.getCount(
            StatisticType.NUMBER_OF_COMPLETED_QUESTS.id,
        )
        // Unlike observeCurrentQuest, this also yields null when the quest's level is above the
        // value from getLevel, so a quest at level 5 stays hidden at level 4.
        return quests.getOrNull(completedQuests)
            .takeIf { it != null && it.level <= getLevel.execute() }
    }

    override fun setQuests(values: List<Quest>) {
        quests.clear()
        quests.addAll(values)
    }

    override suspend fun completeQuest() {
        val currentQuest = getCurrentQuest()
        // With no quest, or a level-locked one, nothing is removed, rewarded or counted.
        if (currentQuest == null) {
            return
        }
        currentQuest.requirements.forEach { (id, amount) ->
            inventory.remove(id, amount)
        }
        // Item "100" gets 100 units per kt, so 3 kt adds 300.
        inventory.add("100", currentQuest.reward.kt * 100)
        inventory.add("200", currentQuest.reward.points)
        // The count rises only after the rewards are added, so the index moves on once per
        // finished quest.
        statistics.increment(
            StatisticType.NUMBER_OF_COMPLETED_QUESTS.id,
            1,
        )
    }
}
