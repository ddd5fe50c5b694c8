/*
 * ViewModelInitializer reads the assets and runs the use cases held here in a fixed order. It then
 * emits Unit on mutableEvents, so collectors of events learn that game setup has finished.
 */
package z4

import android.content.res.AssetManager
import androidx.lifecycle.ViewModel
import com.example.app.domain.inventory.AddStarterItems
import app.domain.repository.GameStateHolder
import app.domain.repository.UsageCounterRepository
import app.domain.usecases.GetLevelHolder
import app.domain.usecases.InitData
import app.domain.usecases.InitQuests
import app.gamestate.ApplyGameStateUseCase
import app.gamestate.CreateNewGame
import app.gamestate.GenerateGardenMaps
import app.gamestate.RestoreGameState
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 *  Holds the assets and use cases needed to initialize the game and
 *  signals through its events flow when the initialization is done.
 */
class MainActivityViewModel(
    val assets: AssetManager,
    val initDataUseCase: InitData,
    val initQuestsUseCase: InitQuests,
    val restoreGameStateUseCase: RestoreGameState,
    val applyGameStateUseCase: ApplyGameStateUseCase,
    val usageCounter: UsageCounterRepository,
    val addStarterItemsUseCase: AddStarterItems,
    val gameStateRepository: GameStateHolder,
    val createStarterGameStateUseCase: CreateNewGame,
    getLevelHolder: GetLevelHolder,
    val createMapsIfNotExistsUseCase: GenerateGardenMaps,
) : ViewModel() {

    /**
     * With default arguments there is no replay and no buffer. So emit waits until every current
     * collector has taken the value, and a value emitted when no one is collecting is lost.
     */
    val mutableEvents = MutableSharedFlow<Unit>()
    /**
     * This is the same flow object as mutableEvents, so collecting either one gives the same
     * emissions.
     */
    val events = mutableEvents
}
