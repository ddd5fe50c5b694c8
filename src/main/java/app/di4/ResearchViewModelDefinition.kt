package app.di4

import app.domain.repository.GameStateHolder
import app.domain.repository.InventoryRepository
import app.quest.ResourceProvider
import app.dorvorix.ResearchViewModel
import app.usecases.research.AssignResearch
import app.usecases.research.GetResearcherWithoutWork
import app.usecases.research.IsResearching
import org.koin.core.definition.Definition

/**
 * Builds the research centre's view model from the container.
 */
val ResearchViewModelDefinition: Definition<ResearchViewModel> = {
    ResearchViewModel(
        get<GameStateHolder>(),
        get<GetResearcherWithoutWork>(),
        get<IsResearching>(),
        get<AssignResearch>(),
        get<InventoryRepository>(),
        get<ResourceProvider>()
    )
}
