/*
 * Keeps the list of plants in stock, rebuilt whenever a stock count or the selected garden type
 * changes. init subscribes to one count flow per plant in plantRepository, plus one more id, and
 * to selectedGardenType, and hands each combined emission to RefreshCollector. RefreshCollector
 * calls refresh. refresh asks GetAvailablePlants for the plants, pairs each with its current
 * count, filters and sorts them, and publishes the result to plants. Callers change the filter
 * through filterByGardenType.
 */
package app.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.inventory.InventoryEntry
import app.domain.repository.InventoryRepository
import app.domain.repository.PlantRepository
import app.domain.usecases.GetAvailablePlants
import com.example.app.domain.model.GardenType
import com.example.app.domain.model.PlantCategory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class PlantsInInventoryViewModel(
    val plantRepository: PlantRepository,
    val inventory: InventoryRepository,
    val getAvailablePlants: GetAvailablePlants
) : ViewModel() {
    private val mutablePlants = MutableStateFlow<List<InventoryEntry>>(emptyList())
    val plants: StateFlow<List<InventoryEntry>> = mutablePlants
    val selectedGardenType: MutableStateFlow<GardenType> = MutableStateFlow(GardenType.NORMAL)

    /**
     * Ignores the combined Unit and always runs a full refresh; collect calls emit one value at a
     * time, so refreshes never overlap.
     */
    inner class RefreshCollector : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            refresh()
        }
    }

    init {
        viewModelScope.launch {
            // combine runs its block only after every stock flow and the garden type have each
            // emitted once, so no refresh happens until all have a value.
            val stocks = plantRepository.values().map { inventory.observeCount(it.lowerCaseId) } + inventory.observeCount("200")
            // Refresh whenever any stock or the selected garden type changes
            combine(stocks + selectedGardenType) {}.collect(RefreshCollector())
        }
    }

    fun filterByGardenType(type: GardenType) {
        viewModelScope.launch {
            // The state flow ignores an equal type, so selecting the current type triggers no
            // refresh.
            selectedGardenType.emit(type)
        }
    }

    /**
     * Reads selectedGardenType.value when it runs, so it filters by the latest type, not the one
     * from the triggering emission.
     */
    private suspend fun refresh() {
        val plants = getAvailablePlants.execute()
        // Counts are read again from inventory for each plant instead of being taken from the
        // combined flow values; for example, counts 3 and 0 keep only the first entry.
        mutablePlants.value = plants.map {
            InventoryEntry(
                plant = it,
                quantity = inventory.getCount(it.lowerCaseId),
                alertStorage = inventory.getCount(it.lowerCaseId)
            )
        }.filter {
            // Entries with no stock are always dropped; the FLOWER garden type keeps only FLOWER
            // plants, and any other type keeps every category.
            it.quantity > 0 && !(selectedGardenType.value == GardenType.FLOWER && it.plant.category != PlantCategory.FLOWER)
        }.sortedWith(InventoryItemComparator())
    }
}
