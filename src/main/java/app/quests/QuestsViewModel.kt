/*
 * Drives the quests dialog. One coroutine follows the current quest and emits both layout
 * visibilities plus the requirements and rewards texts. Another follows the completed-quest
 * statistic to build the ordinal label. tryCompleteQuest checks the inventory against the quest's
 * requirements, completes the quest through QuestRepository and posts the outcome on messages. The
 * texts start empty and both visibilities start INVISIBLE until the repositories emit.
 */
package app.quests

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.app.domain.model.StatisticType
import app.domain.repository.InventoryRepository
import app.domain.repository.PlantRepository
import app.domain.repository.QuestRepository
import app.domain.repository.StatisticsRepository
import app.quest.ResourceProvider
import app.format.ValueFormatter
import com.soldalio.greenempire.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class QuestsViewModel(
  val questRepository: QuestRepository,
  val plantRepository : PlantRepository,
  val inventory: InventoryRepository,
  val statistics: StatisticsRepository,
  val values: ResourceProvider,
  val valueFormatter: ValueFormatter
) : ViewModel() {

  /**
   * Each public val is the same MutableStateFlow instance as its private counterpart, not a
   * read-only view.
   */
  private val requirementsText = MutableStateFlow("")
  val requirements = requirementsText
  private val rewardsText = MutableStateFlow("")
  val rewards = rewardsText
  private val ordinalText = MutableStateFlow("")
  val ordinal = ordinalText
  private val questVisibility = MutableStateFlow(View.INVISIBLE)
  val questLayoutVisibility = questVisibility
  private val noQuestVisibility = MutableStateFlow(View.INVISIBLE)
  val noQuestLayoutVisibility = noQuestVisibility

  /**
   * No replay, so messages emitted while nothing collects are dropped.
   */
  private val messageFlow = MutableSharedFlow<String>()
  val messages = messageFlow

  init {
    viewModelScope.launch {
      // Runs for every quest change, including a change to no quest at all. Both visibilities are
      // emitted before the null check, so they stay opposite to each other.
      questRepository.observeCurrentQuest().collect { nextQuest ->
        questVisibility.emit(if (nextQuest != null) View.VISIBLE else View.INVISIBLE)
        noQuestVisibility.emit(if (nextQuest != null) View.INVISIBLE else View.VISIBLE)
        // With no quest, only the visibilities change; the requirements and rewards texts keep
        // their last values.
        nextQuest ?: return@collect
        // Destructures each requirement into an id and a count, then looks up its plant name, so
        // an id of a carrot with count 3 becomes "3 Carrot".
        requirementsText.emit(nextQuest.requirements.joinToString(",") { (id, count) ->
          "$count ${plantRepository.getById(id).name}"
        })
        // With 5 points the suffix is ", 5 " plus the quantity text for 5, and with 0 or fewer it
        // is empty. A kt reward of 3 is formatted as 300.
        val pointsText = nextQuest.reward.points.takeIf { it > 0 }?.let { ", $it ${values.getQuantityText(it)}" } ?: ""
        // The kt reward is shown in hundredths, as item "100" holds it. The points part is added
        // only when points > 0.
        rewardsText.emit("${valueFormatter.formatGramsSpaced(nextQuest.reward.kt * 100)} $pointsText")
      }
    }
    viewModelScope.launch {
      // The ordinal is the count plus one, so 0 completed quests shows the first quest.
      statistics.observe(StatisticType.NUMBER_OF_COMPLETED_QUESTS.id).collect { nextCount ->
        val nextOrdinal = (nextCount.toInt() + 1)
        // trimIndent drops the raw string's trailing blank line, leaving only the formatted text.
        ordinalText.emit(
          """${values.getFormattedString(R.string.quest_ordinal, arrayOf(nextOrdinal))}
                """.trimIndent()
        )
      }
    }
  }

  /**
   * Returns at once, and the outcome arrives later through messages. With no current quest it does
   * nothing.
   */
  fun tryCompleteQuest() {
    viewModelScope.launch {
      val nextQuest = questRepository.getCurrentQuest() ?: return@launch
      // all() is true for an empty requirements list, so a quest with no requirements always
      // completes.
      if (!nextQuest.requirements.all { (id, count) ->
          inventory.getCount(id) >= count
        }) {
        messageFlow.emit(values.getString(R.string.quest_no_enough_resources))
        return@launch
      }
      // This method only reads the inventory and never changes it.
      questRepository.completeQuest()
      // Reuses the last rewards text from the quest collector instead of rebuilding it from
      // nextQuest.
      messageFlow.emit("""${values.getFormattedString(R.string.quest_on_complete_quest_message, arrayOf(rewards.value))}
                """.trimIndent())
    }
  }

}
