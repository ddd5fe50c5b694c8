package z4

import app.domain.usecases.InitData
import app.domain.usecases.InitQuests
import app.gamestate.ApplyGameStateUseCase

/**
 * Does some initial work that is filling the viewmodel.
 * This takes some time so the viewmodel events flow is used to communicate
 * back.
 */
class ViewModelInitializer(
    private val viewModel: MainActivityViewModel,
) {

    suspend operator fun invoke() {
        val dataStream = viewModel.assets.open("data.json")
        viewModel.initDataUseCase.execute(InitData.Parameter(dataStream))
        val questsStream = viewModel.assets.open("quests.json")
        viewModel.initQuestsUseCase.execute(InitQuests.Parameter(questsStream))
        viewModel.restoreGameStateUseCase.execute()
        // Without a restored state, a starter game is stored, so the non-null assertion below
        // holds.
        if (viewModel.gameStateRepository.get() == null) {
            val starterState = viewModel.createStarterGameStateUseCase.invoke()
            viewModel.gameStateRepository.setGameState(starterState)
        }
        val state = viewModel.gameStateRepository.get()!!
        viewModel.applyGameStateUseCase.execute(ApplyGameStateUseCase.Parameter(state))

        viewModel.createMapsIfNotExistsUseCase.execute()

        val level = "default"
        // Incrementing before counting means the first start of the level reads 1.
        viewModel.usageCounter.incrementLaunchCount(level)
        val playCount = viewModel.usageCounter.getLaunchCount(level)

        // The counter is 1 only right after the first start of the level
        if (playCount == 1) {
            viewModel.addStarterItemsUseCase.execute()
        }

        // Emitted last, so a collector sees it only after every step above completed.
        viewModel.mutableEvents.emit(Unit)
    }
}
