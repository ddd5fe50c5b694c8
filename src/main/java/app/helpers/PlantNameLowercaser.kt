/*
 * Lowercases a plant's name with Locale.ROOT, so results don't depend on the device locale.
 */
package app.helpers

import com.example.app.domain.model.Plant
import java.util.Locale

class PlantNameLowercaser : (Plant) -> String {
   override fun invoke(plant: Plant): String {
      return plant.name.lowercase(Locale.ROOT)
   }
}
