/*
 * One plant-list row, and its equality depends only on the wrapped plant.
 */
package evviria

import com.example.app.domain.model.Plant

data class PlantListItem(
    val plant: Plant,
)
