/*
 * Builds the GameState for a new game and makes its first map the current one. One normal-garden
 * map is created, enabled and its id put into the current-map holder. The inventory, usage counter
 * and statistics sections are copied from those repositories, while the researcher, daily bonus
 * and order sections are generated fresh. The state is returned, not stored.
 */
package app.gamestate

import com.example.app.domain.model.GardenType
import com.example.app.domain.model.Order
import com.example.app.domain.model.Researcher
import com.example.app.domain.model.dailybonuses.Bonus
import com.example.app.domain.model.dailybonuses.BonusDay
import com.example.app.domain.model.gamestate.DailyLoginBonusSystemState
import com.example.app.domain.model.gamestate.GameState
import com.example.app.domain.model.gamestate.InventoryState
import com.example.app.domain.model.gamestate.MapState
import com.example.app.domain.model.gamestate.OrderGeneratorSystemState
import com.example.app.domain.model.gamestate.OrdersState
import com.example.app.domain.model.gamestate.ResearchState
import com.example.app.domain.model.gamestate.StatisticsState
import com.example.app.domain.model.gamestate.UsageCounterState
import app.domain.repository.InventoryRepository
import app.domain.repository.StatisticsRepository
import app.domain.repository.UsageCounterRepository
import app.domain.repository.CurrentMapIdHolder
import com.example.app.domain.usecases.researcher.CreateResearcher
import app.usecases.orders.GenerateOrder
import java.util.UUID

/**
 * The class encapsulate the aggregated game state initialization
 */
class CreateNewGame(
    private val createNewMap: CreateNewMap,
    private val createResearcher: CreateResearcher,
    private val inventory: InventoryRepository,
    private val usageCounter: UsageCounterRepository,
    private val statistics: StatisticsRepository,
    private val generateOrder: GenerateOrder,
    private val currentMapIndexTracker: CurrentMapIdHolder,
) {
    suspend operator fun invoke(): GameState {
        // The id is written to the current-map holder here, so lookups keyed on that id find this
        // map once the returned state is held.
        val firstMap = createNewMap.create(CreateNewMap.Parameter(GardenType.NORMAL)).also {
            it.enable()
            currentMapIndexTracker.value = it.id
        }
        // A linked map keeps insertion order, and being mutable it can take more maps later.
        val mapStates: MutableMap<String, MapState> = linkedMapOf(firstMap.id to firstMap)

        val orderGenerationSystemState = OrderGeneratorSystemState()

        // Each new game gets one researcher with a random UUID id and a generated name prefixed
        // with "dr. ".
        val researcher = Researcher(
            UUID.randomUUID().toString(),
            "dr. " + createResearcher.nameGenerator.generate(),
            null,
            -1.0f,
        )
        val researcherState: ResearchState = ResearchState(mutableListOf(researcher))

        val inventoryState = InventoryState(inventory.getCounts().toMap())
        // Both the outer map and each inner map are copied with toMap, so the state holds its own
        // map instances rather than the snapshot's.
        val usageCounterState = UsageCounterState(usageCounter.snapshot().mapValues { it.value.toMap() })
        val statisticsState = StatisticsState(statistics.snapshot().toMap())

        val dailyLoginBonusSystemState = DailyLoginBonusSystemState().apply {
            // The seven days alternate between the two bonus kinds, starting and ending with
            // KtBonus: days 1, 3, 5 and 7 give KtBonus, and days 2, 4 and 6 give ProductBonus.
            this.bonusDays = listOf(
                BonusDay(Bonus.KtBonus()),
                BonusDay(Bonus.ProductBonus()),
                BonusDay(Bonus.KtBonus()),
                BonusDay(Bonus.ProductBonus()),
                BonusDay(Bonus.KtBonus()),
                BonusDay(Bonus.ProductBonus()),
                BonusDay(Bonus.KtBonus()),
            )
        }

        val orders = mutableListOf<Order>()
        // Six orders are made, one per execute call.
        repeat(6) {
            orders.add(generateOrder.execute())
        }

        return GameState(
            mapStates = mapStates,
            orderGenerationSystemState = orderGenerationSystemState,
            dorvoRixState = researcherState,
            dailyLoginBonusSystemState = dailyLoginBonusSystemState,
            inventoryState = inventoryState,
            usageCounterState = usageCounterState,
            statisticsState = statisticsState,
            ordersState = OrdersState(orders),
        )
    }
}
