package app.domain.inventory

import app.domain.repository.InventoryRepository

/**
 * Reads the inventory.
 */
class GetInventory(private val inventory: InventoryRepository)
