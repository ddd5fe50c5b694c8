/*
 * Keeps plants in a linked map keyed by id; store replaces the whole map, and values returns a
 * list copy of it.
 */
package app.data

import app.domain.repository.PlantRepository
import com.example.app.domain.model.Plant

/**
 * The plant catalogue in memory, in the order data.json lists it.
 */
class DefaultPlantRepository : PlantRepository {
    /**
     * Linked, so values keeps the order of the map passed to store.
     */
    private val plants = linkedMapOf<String, Plant>()

    override fun values(): Collection<Plant> = plants.values.toList()

    override fun store(plants: Map<String, Plant>) {
        this.plants.clear()
        this.plants.putAll(plants)
    }

    // Throws NoSuchElementException for an id data.json does not list.
    override fun getById(id: String): Plant = plants.getValue(id)
}
