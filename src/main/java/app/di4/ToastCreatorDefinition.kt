/*
 * Koin factory function for the toast creator.
 */
package app.di4

import app.quest.ResourceProvider
import app.toast.ToastCreatorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns the concrete ToastCreatorImpl; its only dependency is the ResourceProvider binding.
 */
internal object ToastCreatorDefinition : Function2<Scope, ParametersHolder, ToastCreatorImpl> {

    /**
     * The declared return type is the concrete ToastCreatorImpl, so its registration decides which
     * types it answers for.
     */
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = ToastCreatorImpl(
        values = scope.get<ResourceProvider>(),
    )
}
