package app.domain.inventory

import com.example.app.domain.model.Plant

/**
 * A plant with its stock, as the plant panel lists it.
 */
data class InventoryEntry(
    val plant: Plant,
    val quantity: Int,
    val alertStorage: Int,
    /** Set when an order would take some of this stock; change is then what would be left. */
    val isDown: Boolean = false,
    val change: Int = 0,
)
