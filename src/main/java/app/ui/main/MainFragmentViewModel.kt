package app.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.repository.InventoryRepository
import app.domain.repository.ProductLookup
import app.quest.ResourceProvider
import app.domain.usecases.GetLevel
import app.format.ValueFormatter
import app.gamestate.GameStateRepositoryHolder
import app.gamestate.GetCostOfRemovingAllObjects
import com.example.app.domain.model.ObjectType
import com.soldalio.greenempire.R
import event.RemoveAtEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MainFragmentViewModel(
    internal val inventory: InventoryRepository,
    private val getLevel: GetLevel,
    internal val getCostOfRemovingAllObjects: GetCostOfRemovingAllObjects,
    internal val values: ResourceProvider,
    private val valueFormatter: ValueFormatter,
    internal val inGameProducts: ProductLookup,
    internal val gameStateRepositoryHolder: GameStateRepositoryHolder
) : ViewModel() {

    /**
     * Shows formatted zero until stock "100" first emits.
     */
    private val mutableCoins = MutableStateFlow(valueFormatter.formatGrams(0))
    val coins: StateFlow<String> = mutableCoins

    private val mutablePoints = MutableStateFlow(0)
    val points: StateFlow<Int> = mutablePoints

    /**
     * Until stock "200" first emits, the points are 0 while the label reads level 1.
     */
    private val mutableLevelLabel = MutableStateFlow(
        "${values.getString(R.string.level)} 1"
    )
    val levelLabel: StateFlow<String> = mutableLevelLabel

    data class ObjectToRemove(
        val type: ObjectType,
        val row: Int,
        val column: Int
    )

    // Carries the commands for the game view: map load requests, cell removals and remove-all
    internal val commandChannel = MutableSharedFlow<Any>()
    /**
     * Same instance as commandChannel, so holders can emit too. It has no replay, so events sent
     * before a collector subscribes are lost. Collectors must check each item's type.
     */
    val commandEvents = commandChannel

    private val removeRequests = MutableSharedFlow<RemoveAtEvent>()
    val removeEvents = removeRequests

    /** Commands for the game view: cell removals, remove-all and map load requests. */
    val sceneCommands: Flow<Any> = commandChannel

    /** Texts for the user, such as the not-enough-money warning. */
    internal val messageChannel = MutableSharedFlow<String>()
    val events: Flow<String> = messageChannel

    /**
     * Both collections run until the view model is cleared.
     */
    init {
        viewModelScope.launch {
            // Stock "100" drives the coins text.
            val moneyId = "100"
            inventory.observeCount(moneyId).collect(CoinsCollector(this@MainFragmentViewModel))
        }
        viewModelScope.launch {
            // Stock "200" drives the points and the level label.
            val pointsId = "200"
            inventory.observeCount(pointsId).collect(LevelCollector(this@MainFragmentViewModel))
        }
    }

    fun requestLoadMap(mapId: String) {
        // Each call emits in its own coroutine, suspending until current collectors receive it.
        viewModelScope.launch {
            commandChannel.emit(MapLoadRequest(mapId = mapId))
        }
    }

    /** Removes every object of the current garden if the money covers the cost. */
    fun removeAllObjects() {
        viewModelScope.launch { TryRemoveAllObjectsJob(this@MainFragmentViewModel).run() }
    }

    /** Buys one of this in-game product for its price. */
    fun buyProduct(productId: String) {
        viewModelScope.launch { tryBuy(productId) }
    }

    /** Unlocks this garden for the bonus garden's price; the job ends with the purchase. */
    fun buyGarden(mapId: String) = viewModelScope.launch { tryBuyGarden(mapId) }

    private class CoinsCollector(private val viewModel: MainFragmentViewModel) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            viewModel.mutableCoins.value = viewModel.valueFormatter.formatGrams(value)
        }
    }

    /**
     * The points flow holds the raw stock value, while the label uses getLevel's result.
     */
    private class LevelCollector(private val viewModel: MainFragmentViewModel) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            viewModel.mutablePoints.value = value
            val level = viewModel.getLevel.execute()
            val labelFormat = viewModel.values.getString(R.string.level)
            // The label is the level string, a space, then the number, e.g. "<level string> 4".
            viewModel.mutableLevelLabel.value = "$labelFormat $level"
        }
    }
}
