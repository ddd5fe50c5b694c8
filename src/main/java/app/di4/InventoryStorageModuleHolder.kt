/*
 * Exposes the inventory storage module so it can be loaded into Koin.
 */
package app.di4

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * createdAtStart = false keeps every definition lazy, so nothing is built when the module loads.
 */
object InventoryStorageModuleHolder {
    /**
     * Built once, when the holder object is first accessed.
     */
    val inventoryStorageModule: Module = module(createdAtStart = false) { InventoryStorageModuleDefinition(this) }
}
