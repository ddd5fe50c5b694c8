/*
 * Orders inventory entries by plant level, lowest first: levels 2 and 5 compare negative, so the
 * level-2 entry sorts earlier.
 */
package app.ixrotro

import app.domain.inventory.InventoryEntry
import java.util.Comparator

class PlantLevelComparator<T> : Comparator<Any> {
    /**
     * Both arguments must be InventoryEntry; anything else throws ClassCastException.
     */
    override fun compare(item1: Any, item2: Any): Int {
        return compareValues(
            (item1 as InventoryEntry).plant.level,
            (item2 as InventoryEntry).plant.level
        )
    }
}
