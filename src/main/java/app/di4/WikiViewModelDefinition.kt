package app.di4

import org.koin.core.definition.Definition
import app.domain.repository.PlantRepository
import app.quest.ResourceProvider
import app.ui.wiki2.WikiVM

/**
 * Builds WikiVM from the container's PlantRepository and ResourceProvider.
 */
val WikiViewModelDefinition: Definition<WikiVM> = {
    WikiVM(
            get<PlantRepository>(),
            get<ResourceProvider>()
    )
}
