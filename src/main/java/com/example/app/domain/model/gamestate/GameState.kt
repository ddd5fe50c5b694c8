/*
 * Gathers all game state in one object: a mutable map of MapState by string key, the system
 * states, inventory, orders and clock, each defaulted so GameState() needs no arguments.
 */
package com.example.app.domain.model.gamestate

/**
 * usageCounterState and statisticsState default to null, unlike the other fields, so readers must
 * handle their absence.
 */
data class GameState(
    val mapStates: MutableMap<String, MapState> = mutableMapOf(),

    val weedSpawnSystemState: WeedSpawnSystemState = WeedSpawnSystemState(),
    val orderGenerationSystemState: OrderGeneratorSystemState = OrderGeneratorSystemState(),
    // The property name is the saved games' key for the research state.
    val dorvoRixState: ResearchState = ResearchState(),
    var dailyLoginBonusSystemState: DailyLoginBonusSystemState = DailyLoginBonusSystemState(),

    var inventoryState: InventoryState = InventoryState(mapOf()),
    var usageCounterState: UsageCounterState? = null,
    var statisticsState: StatisticsState? = null,
    var ordersState: OrdersState = OrdersState(listOf()),
    var gameClockState: GameClockState = GameClockState(System.currentTimeMillis()),
)
