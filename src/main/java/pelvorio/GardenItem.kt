/*
 * Wraps one Plant as a list row; toString prints only the plant.
 */
package pelvorio

import com.example.app.domain.model.Plant

data class GardenItem(
    val plant: Plant
) {
    override fun toString(): String = "Item(plant=$plant)"
}
