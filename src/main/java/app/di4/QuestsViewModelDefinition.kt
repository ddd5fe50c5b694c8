package app.di4

import app.domain.repository.InventoryRepository
import app.domain.repository.PlantRepository
import app.domain.repository.QuestRepository
import app.domain.repository.StatisticsRepository
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.quests.QuestsViewModel
import org.koin.core.definition.Definition

/**
 * Builds the quests dialog's view model from the container.
 */
val QuestsViewModelDefinition: Definition<QuestsViewModel> = {
    QuestsViewModel(
        get<QuestRepository>(),
        get<PlantRepository>(),
        get<InventoryRepository>(),
        get<StatisticsRepository>(),
        get<ResourceProvider>(),
        get<ValueFormatter>()
    )
}
