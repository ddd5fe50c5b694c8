/*
 * Seeds the inventory from the plants that GetAvailablePlants returns, then adds STARTER_KT under
 * the key "100".
 */
package com.example.app.domain.inventory

import app.domain.repository.InventoryRepository
import app.domain.usecases.GetAvailablePlants

/**
 * The first start's stock: seeds of every plant available at the start and some KT.
 */
class AddStarterItems(
    private val inventory: InventoryRepository,
    private val getAvailablePlants: GetAvailablePlants,
) {
    suspend fun execute() {
        getAvailablePlants.execute().forEach {
            // Each plant's lowerCaseId is the inventory key for its seeds.
            inventory.add(it.lowerCaseId, STARTER_SEEDS)
        }
        inventory.add("100", STARTER_KT)
    }

    private companion object {
        const val STARTER_SEEDS = 10
        // 100 KT in hundredths.
        const val STARTER_KT = 10_000
    }
}
