package app.di4

import org.koin.core.definition.Definition
import app.toast.ToastCreatorImpl as QuestsRepository
import app.quest.ResourceProvider

/**
 * Takes its ResourceProvider from the container, so that provider must be resolvable.
 */
val PlantRepositoryProvider: Definition<QuestsRepository> = {
    QuestsRepository(
            get<ResourceProvider>()
    )
}
