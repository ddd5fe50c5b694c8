/*
 * Orders inventory entries by their plant's level, lowest level first.
 */
package app.helpers

import app.domain.inventory.InventoryEntry
import java.util.Comparator

class InventoryItemComparator : Comparator<InventoryEntry> {
    override fun compare(o1: InventoryEntry, o2: InventoryEntry): Int {
        // Entries with equal levels compare as zero, with no further tie-breaker.
        return compareValues(o1.plant.level, o2.plant.level)
    }
}
