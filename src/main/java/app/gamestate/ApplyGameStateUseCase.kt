/*
 * Restores a saved GameState into the live holders: inventory, usage counters, statistics, orders,
 * the current state, the clock and daily login bonus data. execute overwrites each holder in turn
 * and skips the null usage counter and statistics sections, leaving those holders as they were. It
 * ends by checking that the tracked map id exists in the restored state.
 */
package app.gamestate

import com.example.app.domain.model.gamestate.GameState
import app.domain.repository.DailyLoginBonusSystem
import app.domain.repository.GameStateHolder
import app.domain.repository.InventoryRepository
import app.domain.repository.OrderRepository
import app.domain.repository.StatisticsRepository
import app.domain.repository.TimerState
import app.domain.repository.UsageCounterRepository
import app.domain.repository.CurrentMapIdHolder

class ApplyGameStateUseCase(
    val inventory: InventoryRepository,
    val usageCounter: UsageCounterRepository,
    val statistics: StatisticsRepository,
    val orderRepository: OrderRepository,
    val gameStateRepository: GameStateHolder,
    val gameClock: TimerState,
    val dailyLoginBonusSystem: DailyLoginBonusSystem,
    val currentMapIndexTracker: CurrentMapIdHolder,
) {


    suspend fun execute(parameter: Parameter) {
        val gameState = parameter.state

        inventory.setAll(gameState.inventoryState.data)

        gameState.usageCounterState?.let {
            // Each inner map is copied with toMutableMap, so the holder receives new mutable maps.
            usageCounter.setAll(it.data.mapValues { entry -> entry.value.toMutableMap() })
        }

        gameState.statisticsState?.let {
            statistics.restore(it.data)
        }

        // Orders are replaced, not merged: existing ones are removed before the saved ones are
        // added.
        orderRepository.removeAll()
        orderRepository.addAll(gameState.ordersState.orders)

        gameStateRepository.setGameState(gameState)

        gameClock.timestamp = gameState.gameClockState.lastTime

        val loginDateState = gameState.dailyLoginBonusSystemState
        dailyLoginBonusSystem.lastVisitTimes.let {
            it.clear()
            it.addAll(loginDateState.historyDates)
        }
        dailyLoginBonusSystem.bonusDays.let {
            it.clear()
            it.addAll(loginDateState.bonusDays)
        }
        // Runs only after both login lists hold the restored values.
        dailyLoginBonusSystem.update()
        // An absent map id falls back to the first key; an empty mapStates makes first() throw
        // NoSuchElementException.
        if (!gameState.mapStates.containsKey(currentMapIndexTracker.value)){
            currentMapIndexTracker.value = gameState.mapStates.keys.first()
        }

    }

    data class Parameter(val state: GameState)


}
