/*
 * Koin definition building ToastCreatorImpl from the container's ResourceProvider each time it
 * runs.
 */
package app.di4

import org.koin.core.definition.Definition
import app.toast.ToastCreatorImpl
import app.quest.ResourceProvider

val ToastCreatorProvider: Definition<ToastCreatorImpl> = {
    ToastCreatorImpl(
            get<ResourceProvider>()
    )
}
