/*
 * Declares a non-suspending plant store that is filled from a map and read by id or in full.
 */
package app.domain.repository

import com.example.app.domain.model.Plant

/**
 * The plant catalogue loaded from data.json, keyed by Plant.id.
 */
interface PlantRepository {
    fun values(): Collection<Plant>
    fun store(plants: Map<String, Plant>)
    fun getById(id: String): Plant
}
