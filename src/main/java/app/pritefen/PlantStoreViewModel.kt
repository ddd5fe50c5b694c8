/*
 * Holds the plant store's state as flows: the plant list, the count of inventory item "100" shown
 * as the kt balance, and one-shot messages. On creation it loads the VEGETABLE category and starts
 * following the count. After that, LoadPlantsAction replaces the list and PurchaseDialogCallback
 * posts to mutableMessages. The mutable flows are public or internal so those classes can write to
 * them, while the read-only views are what the fragment collects.
 */
package app.pritefen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.app.domain.model.PlantCategory
import app.domain.repository.InventoryRepository
import app.domain.usecases.GetAvailablePlantsByCategory
import pelvorio.GardenItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PlantStoreViewModel(
    val inventory: InventoryRepository,
    val getAvailablePlants: GetAvailablePlantsByCategory
) : ViewModel() {

    /**
     * Starts empty, so the list shows its empty state until the first load finishes.
     */
    val mutablePlants = MutableStateFlow<List<GardenItem>>(emptyList())
    /**
     * The same instance as mutablePlants, only typed as read-only.
     */
    val plants: StateFlow<List<GardenItem>> = mutablePlants

    /**
     * Stays 0 until observeCount emits for the first time.
     */
    private val mutableKtBalance = MutableStateFlow<Int>(0)
    val ktBalance: StateFlow<Int> = mutableKtBalance

    /**
     * No replay: a message emitted while nothing collects is dropped.
     */
    internal val mutableMessages = MutableSharedFlow<String>()
    val messages: SharedFlow<String> = mutableMessages

    init {
        // Separate coroutines, so the plant load and the count stream run independently; both are
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            // This sets value directly, while LoadPlantsAction uses emit. For a StateFlow, both
            // replace the current list.
            val plants = getAvailablePlants.execute(GetAvailablePlantsByCategory.Parameter(
                PlantCategory.VEGETABLE
            ))
            mutablePlants.value = plants.map { GardenItem(it) }
        }
        viewModelScope.launch {
            // Follows the count for the view model's whole lifetime, so ktBalance always holds the
            // latest emitted count.
            inventory.observeCount("100").collect { count ->
                mutableKtBalance.value = count
            }
        }
    }

}
