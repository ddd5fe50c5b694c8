package app.services

import app.domain.repository.ValueStore2
import app.quest.AndroidResources
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The resources service that the launcher's module registers (not on this branch yet); the
 * services' tests load it beside the app's modules.
 */
fun loadResources() = loadKoinModules(module { single<ValueStore2> { AndroidResources(androidContext()) } })
