package app.di4

import app.domain.repository.PlantRepository
import app.quest.ResourceProvider
import app.domain.usecases.GetLevelFlow
import app.helpers.LevelUpDetectorViewModel
import org.koin.core.definition.Definition

/**
 * Builds the level-up detector from the level flow, the plants and the strings.
 */
val LevelUpDetectorViewModelDefinition: Definition<LevelUpDetectorViewModel> = {
    LevelUpDetectorViewModel(
        get<GetLevelFlow>(),
        get<PlantRepository>(),
        get<ResourceProvider>()
    )
}
