/*
 * Formats a plant-count pair as a label, e.g. (3, plant "Rose") gives "3 x Rose".
 */
package app.ui.main

import com.example.app.domain.model.Plant

object PlantCountFormatter : (Pair<Plant, Int>) -> String {
    override fun invoke(entry: Pair<Plant, Int>): String {
        return "${entry.second} x ${entry.first.name}"
    }
}
