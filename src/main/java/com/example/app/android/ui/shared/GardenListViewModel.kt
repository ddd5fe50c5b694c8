/*
 * Keeps a sorted list of garden items for display. A coroutine rebuilds it whenever the level or
 * the completed-quest statistic changes, and reload rebuilds it on demand. Both paths sort and map
 * the same way and write the same StateFlow, so the later write wins.
 */
package com.example.app.android.ui.shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.app.domain.model.GetGardens
import com.example.app.domain.model.StatisticType
import app.domain.repository.StatisticsRepository
import app.domain.usecases.GetLevelFlow
import app.garden.list.GardenItem
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class GardenListViewModel(
    private val getLevelFlow: GetLevelFlow,
    private val getGardens: GetGardens,
    private val statistics: StatisticsRepository,
) : ViewModel() {

    /**
     * Holds an empty list until the first load finishes.
     */
    private val mutableGardens = MutableStateFlow<List<GardenItem>>(emptyList())
    val gardens: StateFlow<List<GardenItem>> = mutableGardens

    init {
        // Reload the garden list whenever the level or the completed quest count changes
        viewModelScope.launch {
            // combine emits nothing until both flows have emitted once, so the list stays empty
            // until then; the lambda ignores their values and only serves as a trigger.
            combine(
                getLevelFlow.execute().distinctUntilChanged(),
                statistics.observe(StatisticType.NUMBER_OF_COMPLETED_QUESTS.id).distinctUntilChanged()
            ) { }.map {
                // Enabled gardens come first, because false sorts before true on !isEnabled; ties
                // are then ordered by type.
                getGardens.execute().elements
                    .sortedWith(compareBy({ !it.enabled }, { it.type }))
                    .map { garden ->
                        GardenItem(mapId = garden.id, type = garden.type, unlocked = garden.enabled)
                    }
            }.collect {
                mutableGardens.value = it.toList()
            }
        }
    }

    /**
     * Returns the launched Job, which runs alongside the collector started in init; a change to
     * the sort here must be matched there.
     */
    fun reload() = viewModelScope.launch {
        mutableGardens.value = getGardens.execute().elements
            .sortedWith(compareBy({ !it.enabled }, { it.type })).map { garden ->
            GardenItem(mapId = garden.id, type = garden.type, unlocked = garden.enabled)
        }
    }
}
