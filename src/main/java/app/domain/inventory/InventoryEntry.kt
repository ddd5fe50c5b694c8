package app.domain.inventory

import com.example.app.domain.model.Plant

/**
 * A plant with its stock, as the plant panel lists it.
 */
data class InventoryEntry(
    val plant: Plant,
    val quantity: Int,
    val alertStorage: Int,
)
