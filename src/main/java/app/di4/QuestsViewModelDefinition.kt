package app.di4

import app.domain.repository.InventoryRepository
import app.domain.repository.PlantType
import app.domain.repository.QuestRepository
import app.domain.repository.StatisticsRepository
import app.domain.repository.ValueStore2
import app.format.ValueFormatter
import app.quests.QuestsVM
import org.koin.core.definition.Definition

/**
 * Builds the quests dialog's view model from the container.
 */
val QuestsViewModelDefinition: Definition<QuestsVM> = {
    QuestsVM(
        get<QuestRepository>(),
        get<PlantType>(),
        get<InventoryRepository>(),
        get<StatisticsRepository>(),
        get<ValueStore2>(),
        get<ValueFormatter>()
    )
}
