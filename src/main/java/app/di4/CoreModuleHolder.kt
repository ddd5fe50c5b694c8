package app.di4

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * createdAtStart = false keeps every definition lazy, so nothing is built when the module loads.
 */
object CoreModuleHolder {
    val coreModule: Module = module(createdAtStart = false) { CoreModuleDefinition(this) }
}
