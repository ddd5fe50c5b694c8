/*
 * Copies the live data of each repository into the held game state: inventory counts, usage
 * counters, statistics, orders, the game clock timestamp and the daily login bonus history. Each
 * section is replaced by a freshly built state object. The method only writes into gameState and
 * returns at once if no game state is held.
 */
package app.gamestate

import com.example.app.domain.model.gamestate.DailyLoginBonusSystemState
import com.example.app.domain.model.gamestate.GameClockState
import com.example.app.domain.model.gamestate.InventoryState
import com.example.app.domain.model.gamestate.OrdersState
import com.example.app.domain.model.gamestate.StatisticsState
import com.example.app.domain.model.gamestate.UsageCounterState
import app.domain.repository.DailyLoginBonusSystem
import app.domain.repository.GameStateHolder
import app.domain.repository.InventoryRepository
import app.domain.repository.OrderRepository
import app.domain.repository.StatisticsRepository
import app.domain.repository.TimerState
import app.domain.repository.UsageCounterRepository

class LoadGameState(private val gameStateRepository: GameStateHolder,
                    private val inventory: InventoryRepository,
                    private val usageCounter: UsageCounterRepository,
                    private val statistics: StatisticsRepository,
                    private val orderRepository: OrderRepository,
                    private val gameClock: TimerState,
                    private val dailyLoginBonusSystem: DailyLoginBonusSystem) {
    suspend fun execute() {
        val gameState = gameStateRepository.get()?: return
        // toMap() copies the counts, so later changes in the repository don't alter the stored
        // section.
        gameState.inventoryState = InventoryState(inventory.getCounts().toMap())
        // The inner map of each entry is copied as well, not just the outer map.
        gameState.usageCounterState = UsageCounterState(usageCounter.snapshot().mapValues { it.value.toMap() })
        gameState.statisticsState = StatisticsState(statistics.snapshot().toMap())
        gameState.ordersState = OrdersState(orderRepository.getAll())
        gameState.gameClockState = GameClockState(gameClock.timestamp)
        gameState.dailyLoginBonusSystemState = DailyLoginBonusSystemState().apply {
            // toList() copies the visit times into a separate list.
            historyDates = dailyLoginBonusSystem.lastVisitTimes.toList()
            bonusDays = dailyLoginBonusSystem.bonusDays
        }
    }
}
