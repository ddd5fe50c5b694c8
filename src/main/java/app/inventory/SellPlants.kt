/*
 * Sells from the market view model: it takes quantity of the plant out of inventory by its
 * lowerCaseId, then passes pricePerGram to AddEarnings as a Sell action.
 */
package app.inventory

import actions.InventoryAction
import actions.perform
import com.example.app.domain.model.Plant

/**
 * Removes the sold plants from the inventory, then records the sale with its price.
 */
internal suspend fun MarketViewModel.sellPlants(plant: Plant, quantity: Int, pricePerGram: Int) {
    // Removal runs first, so if it throws, the sale is never recorded.
    inventory.remove(plant.lowerCaseId, quantity)
    addEarnings.perform(InventoryAction.Sell(pricePerGram))
}
