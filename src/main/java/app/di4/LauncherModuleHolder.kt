/*
 * Exposes the launcher module so it can be loaded into Koin.
 */
package app.di4

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Lazy like the inventory storage module: definitions are built only on first request.
 */
object LauncherModuleHolder {
    /**
     * The module is built once, when the holder object is first accessed.
     */
    val launcherModule: Module = module(createdAtStart = false) { LauncherModuleDefinition(this) }
}
