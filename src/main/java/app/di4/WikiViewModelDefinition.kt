package app.di4

import org.koin.core.definition.Definition
import app.domain.repository.PlantRepository
import app.quest.ResourceProvider
import app.ui.wiki2.WikiViewModel

/**
 * Builds WikiViewModel from the container's PlantRepository and ResourceProvider.
 */
val WikiViewModelDefinition: Definition<WikiViewModel> = {
    WikiViewModel(
            get<PlantRepository>(),
            get<ResourceProvider>()
    )
}
