/*
 * Performs one purchase: removes the total cost from inventory item "100", the count
 * PlantStoreViewModel shows as ktBalance, then adds the plants under lowerCaseId.
 */
package app.pritefen

import com.example.app.domain.model.Plant

class BuyPlantAction(private val viewModel: PlantStoreViewModel, private val plant: Plant, private val quantity: Int) {

/**
 * Deducts price times quantity before adding the plants, e.g. price 5 and quantity 3 removes 15.
 */
suspend operator fun invoke() { viewModel.inventory.remove("100", plant.price * quantity)
            viewModel.inventory.add(plant.lowerCaseId, quantity) }}
