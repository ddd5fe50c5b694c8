/*
 * Builds the research center's screen state: the researcher list, one category item for harvest
 * amount research and one for watering research, and one-off warning messages. Each category is
 * rebuilt from inventory whenever any of its research stocks changes, with combine over the
 * per-key count flows used only as a trigger. tryAssignResearch finds an idle researcher, takes
 * the price from the "100" stock and writes the research into the game state, then rebuilds both
 * categories; when a check fails it emits a message instead. The researcher list is set from the
 * held ResearchState at start and again on every updateResearchers call.
 */
package app.dorvorix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.app.domain.model.ResearchType
import com.example.app.domain.model.gamestate.ResearchState
import com.soldalio.greenempire.R
import app.ui.model.ResearchCategoryItem
import app.ui.model.ResearchCategoryItem.Tier
import app.researchers.ResearcherItem
import app.domain.repository.GameStateHolder
import app.domain.repository.InventoryRepository
import app.quest.ResourceProvider
import app.usecases.research.AssignResearch
import app.usecases.research.GetResearcherWithoutWork
import app.usecases.research.IsResearching
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * gameStateRepository is used only during init, and the two research use cases are used here only
 * for the game state they hold.
 */
class ResearchViewModel(
    gameStateRepository: GameStateHolder,
    val getResearcherWithoutWork: GetResearcherWithoutWork,
    val isResearching: IsResearching,
    val assignResearch: AssignResearch,
    val inventory: InventoryRepository,
    val values: ResourceProvider
) : ViewModel() {

    private val _researchers = MutableStateFlow<List<ResearcherItem>>(emptyList())
    /**
     * Refers to the same flow as _researchers, so collectors see every list that updateResearchers
     * assigns.
     */
    internal val researchersState = _researchers

    /**
     * Stays null until the first combine emission triggers loadAmountResearch; the watering state
     * below works the same way.
     */
    private val _amountResearch = MutableStateFlow<ResearchCategoryItem?>(null)
    val amountResearchState = _amountResearch

    private val _wateringResearch = MutableStateFlow<ResearchCategoryItem?>(null)
    val wateringResearchState = _wateringResearch

    /**
     * Without replay or buffer, a message emitted while nothing collects is dropped, and emit
     * suspends until active collectors take it.
     */
    val messages = MutableSharedFlow<String>()
    val messagesState = messages

    init {

        // When there is no game state, the researcher list stays empty.
        gameStateRepository.get()?.dorvoRixState?.let {
            // Fills the list at once from the held state, before any research update event
            // arrives.
            updateResearchers(it)
        }

        // Reload the harvest research whenever one of its stocks changes
        viewModelScope.launch {
            // combine emits only after every stock flow has emitted once, then again on any later
            // change; the empty transform only serves as a trigger, so the first load waits for
            // all three stocks.
            combine(
                listOf(
                    inventory.observeCount(ResearchType.AMOUNT_TIER_1.researchKey),
                    inventory.observeCount(ResearchType.AMOUNT_TIER_2.researchKey),
                    inventory.observeCount(ResearchType.AMOUNT_TIER_3.researchKey)
                )
            ) {

            }.collect {
                // Each trigger rebuilds all three tiers, not only the one whose stock changed.
                loadAmountResearch()
            }
        }

        // Reload the watering research whenever one of its stocks changes
        viewModelScope.launch {

            // Same trigger pattern as the harvest research, over the five watering stocks.
            combine(
                listOf(
                    inventory.observeCount(ResearchType.WATERING_TIER_1.researchKey),
                    inventory.observeCount(ResearchType.WATERING_TIER_2.researchKey),
                    inventory.observeCount(ResearchType.WATERING_TIER_3.researchKey),
                    inventory.observeCount(ResearchType.WATERING_TIER_4.researchKey),
                    inventory.observeCount(ResearchType.WATERING_TIER_5.researchKey)
                )
            ) {

            }.collect {
                loadWateringResearch()
            }
        }
    }

    /**
     * Each Tier gets its type, true, whether that type is being researched, and whether it is
     * unlocked. The isResearching calls run one after another. With stocks 1, 0 and 0, for
     * example, only tier 1 comes out unlocked.
     */
    private suspend fun loadAmountResearch() {

        _amountResearch.value = ResearchCategoryItem(
            values.getString(R.string.harvest),
            listOf(
                ResearchType.AMOUNT_TIER_1,
                ResearchType.AMOUNT_TIER_2,
                ResearchType.AMOUNT_TIER_3
            ).map {

                // A tier counts as unlocked when at least one unit of its research key is in
                // stock.
                Tier(
                    it,
                    true,
                    isResearching.execute(IsResearching.ResearchTypeRequest(it)),
                    inventory.getCount(it.researchKey) >= 1
                )
            }
        )
    }

    /**
     * Built the same way as loadAmountResearch, over the five watering tiers and under the
     * watering title.
     */
    private suspend fun loadWateringResearch() {

        _wateringResearch.value = ResearchCategoryItem(
            values.getString(R.string.watering),
            listOf(
                ResearchType.WATERING_TIER_1,
                ResearchType.WATERING_TIER_2,
                ResearchType.WATERING_TIER_3,
                ResearchType.WATERING_TIER_4,
                ResearchType.WATERING_TIER_5
            ).map {
                Tier(
                    it,
                    true,
                    isResearching.execute(IsResearching.ResearchTypeRequest(it)),
                    inventory.getCount(it.researchKey) >= 1
                )
            }
        )
    }

    /**
     * Everything runs in one viewModelScope coroutine, so the call returns at once. Example: with
     * a price of 300 and 250 in "100", the not-enough warning is emitted and nothing changes. With
     * 400 in stock, 300 is removed, 100 remains, and the research is assigned.
     */
    fun tryAssignResearch(researchType: ResearchType) {

        viewModelScope.launch {

            // First researcher that has no research assigned
            getResearcherWithoutWork.gameState.get()
                ?.dorvoRixState
                ?.researchers
                ?.firstOrNull { it.research == null }?.let { researcher ->

                    researchType.price.let { price ->

                        // The research is paid with inventory item "100"
                        if (inventory.getCount("100") >= price) {

                            // Consumed only after hasEnough passed for the full price, so stock
                            // never goes below the price check.
                            inventory.remove("100", price)

                            // The researcher is found again by id in assignResearch's game state,
                            // so the assignment is written to that state's instance.
                            assignResearch.gameState.get()?.dorvoRixState
                                ?.researchers?.firstOrNull { it.id == researcher.id }
                                ?.let { assigned ->
                                    assigned.research = researchType
                                    assigned.processingTime = researchType.totalProcessingTime
                                }
                            // Stock changes alone would not refresh the researching flags, so both
                            // categories are reloaded after assigning.
                            loadAmountResearch()
                            loadWateringResearch()

                        } else {
                            messages.emit(values.getString(R.string.warning_not_enough_kt))
                        }
                    }
                }
                ?: run {
                    // Reached when there is no game state, no research center state or no
                    // researcher without research.
                    messages.emit(values.getString(R.string.warning_busy_researchers))
                }
        }
    }

    /**
     * Only launches a coroutine in viewModelScope, so the dialog's EventBus handler may call it
     * from its posting thread while the write itself runs on that scope's main dispatcher.
     * tryAssignResearch never calls it, so the list shows an assignment only after the next call.
     */
    fun updateResearchers(researchState: ResearchState) {

        viewModelScope.launch {

            // Each researcher is copied, so later changes to the state's researchers, such as the
            // assignment in tryAssignResearch, leave the items already in the list as they were.
            _researchers.value =
                researchState.researchers.map { ResearcherItem(it.copy()) }
        }
    }
}
