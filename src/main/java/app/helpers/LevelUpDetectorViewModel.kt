/*
 * Watches the player level from GetLevelFlow for the view model's lifetime. On each rise above the
 * last seen level, it emits one message on levelUps that lists the plants whose level equals the
 * new one, with extra text at levels 8 and 10.
 */
package app.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.repository.PlantRepository
import app.quest.ResourceProvider
import app.domain.usecases.GetLevelFlow
import com.soldalio.greenempire.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LevelUpDetectorViewModel(private val getLevelFlow: GetLevelFlow, private val plantRepository: PlantRepository, private val values: ResourceProvider) : ViewModel() {
   // -1 until the first level has been received
   private var lastLevel: Int = -1
   private val mutableLevelUps: MutableSharedFlow<String> = MutableSharedFlow()
   val levelUps: MutableSharedFlow<String> = mutableLevelUps

   init {
      viewModelScope.launch {
         val levels = getLevelFlow.execute()
         levels.collect(object : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
               // The first level only sets the baseline, so nothing is announced at startup.
               if (lastLevel == -1) {
                  lastLevel = value
               } else if (value > lastLevel) {
                  // Equal or lower levels are ignored, and a jump over several levels lists only
                  // plants of the new level.
                  val plantsUnlockedWithLevel = plantRepository.values().filter { it.level == value }
                  // Example: reaching level 5 with two level-5 plants gives the levelup_default
                  // text, a colon, both names joined by a comma as PlantNameLowercaser renders
                  // them, and a period. With no such plants, the names part is empty.
                  val plantNames = plantsUnlockedWithLevel.joinToString(", ", transform = PlantNameLowercaser())
                  var msg = values.getString(R.string.levelup_default) + ": " + plantNames + '.'
                  // Only levels 8 and 10 add an extra string after the period.
                  when (value) {
                     8 -> msg += values.getString(R.string.levelup_8)
                     10 -> msg += values.getString(R.string.levelup_10)
                  }

                  // With no replay or buffer, the message is dropped if nothing collects levelUps
                  // yet.
                  mutableLevelUps.emit(msg)
                  // Set only after emit returns, and emit suspends until the collectors have taken
                  // the message.
                  lastLevel = value
               }
            }
         })
      }
   }
}
