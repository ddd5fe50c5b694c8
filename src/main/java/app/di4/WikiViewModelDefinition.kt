package app.di4

import org.koin.core.definition.Definition
import app.domain.repository.PlantType
import app.domain.repository.ValueStore2
import app.ui.wiki2.WikiVM

/**
 * Builds WikiVM from the container's PlantType and ValueStore2.
 */
val WikiViewModelDefinition: Definition<WikiVM> = {
    WikiVM(
            get<PlantType>(),
            get<ValueStore2>()
    )
}
