/*
 * Builds the rows of a statistics screen once, when the view model is created. A coroutine reads
 * the stored counts and turns each one into display text: money is shown with two decimals, times
 * as durations, and everything else as a formatted integer. It then adds one row per available
 * plant and a watering bonus row. The three sections are joined into one list and published once
 * through the state flow. The screen sees an empty list until that happens.
 */
package app.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.repository.StatisticsRepository
import app.quest.ResourceProvider
import app.domain.usecases.GetAvailablePlants
import app.domain.usecases.GetWateringBonus
import app.format.ValueFormatter
import app.statistics.StatisticRow
import com.example.app.domain.model.StatisticType
import com.soldalio.greenempire.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration

 class StatisticsListViewModel(val values: ResourceProvider,
                               val statistics: StatisticsRepository,
                               val valueFormatter: ValueFormatter,
                               val getAvailablePlants: GetAvailablePlants,
        val getWateringBonus: GetWateringBonus

) : ViewModel() {
  /**
   * Starts empty, and is replaced by the full list in a single emit at the end of init.
   */
  val mutableItems: MutableStateFlow<List<StatisticRow>> = MutableStateFlow(emptyList())
  val items: StateFlow<List<StatisticRow>> = mutableItems

  init {
    // Runs only once for each view model instance, so nothing changes after that unless the view
    // model is created again.
    viewModelScope.launch {
      // browsing general statistics

      val categoryStats: MutableList<StatisticRow> = mutableListOf<StatisticRow>().apply {
        add(StatisticRow.StatisticHeader(text = values.getString(R.string.category_general_title)))

        // Adds one row for each enum constant, in declaration order, after the section header.
        StatisticType.values().forEach { statType ->
          add(StatisticRow.StatisticItem(
              name = when (statType) {
                StatisticType.TOTAL_KT_EARNED -> R.string.total_kt_earned
                StatisticType.TOTAL_PLANTS_HARVESTED -> R.string.total_plants_harvested
                StatisticType.TOTAL_ORDERS_FULFILLED -> R.string.total_orders_fulfilled
                StatisticType.SCORES -> R.string.scores
                StatisticType.NUMBER_OF_COMPLETED_QUESTS -> R.string.number_of_completed_quests
                StatisticType.PLAYING_TIME -> R.string.playing_time
                StatisticType.GAME_CLOCK -> R.string.game_clock
              }.let(values::getString),
              value = statistics.getCount(statType.id).let { v ->
                when (statType) {
                  // The stored count is divided by 100, so 123456 becomes 1234.56, which shows as
                  // "1,234.56" under an English locale and always has two decimals.
                  StatisticType.TOTAL_KT_EARNED -> (v.toDouble() / 100.0)
                      .let { totalKt ->
                        val symbols = DecimalFormatSymbols(Locale.getDefault())
                        DecimalFormat("###,###,###,##0.00", symbols).apply {
                          decimalFormatSymbols = symbols
                        }.format(totalKt)
                      }
                  // The count is in seconds, so 3725 shows as "1h 2m 5s".
                  StatisticType.PLAYING_TIME, StatisticType.GAME_CLOCK ->
                    v.toDuration(DurationUnit.SECONDS).toString()
                  else -> valueFormatter.formatInteger(value = v)
                }
              }
          ))
        }
      }

      // browsing harvest statistics

      val harvestStats: List<StatisticRow> = mutableListOf<StatisticRow>().apply {
        add(StatisticRow.StatisticHeader(text = values.getString(R.string.category_harvesting_title)))

        // Row names read the harvested label and then the lowercased plant name, in the order the
        // use case returns the plants.
        getAvailablePlants.execute().forEach { plant ->
          add(StatisticRow.StatisticItem(
              name = "${values.getString(R.string.harvested)} ${plant.name.lowercase()}",
              value = statistics.getCount(plant.harvestedKey).let(valueFormatter::formatInteger)
          ))
        }
      }

      // browsing growth statistics

      val growingStats: List<StatisticRow> = mutableListOf<StatisticRow>().apply {
        add(StatisticRow.StatisticHeader(text = values.getString(R.string.category_watering_title)))
        add(StatisticRow.StatisticItem(
            name = values.getString(R.string.growing_time_bonus),
            value = getWateringBonus.execute().let { b -> "${(b * 100f).toInt()}%" }
        ))
      }

      (categoryStats + harvestStats + growingStats).let { items -> mutableItems.emit(value = items) }
    }
  }
}
