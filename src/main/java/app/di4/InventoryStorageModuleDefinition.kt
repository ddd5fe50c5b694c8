/*
 * Registers the inventory serializer and the inventory saver in whatever module it is given, as
 * InventoryStorageModuleHolder does.
 */
package app.di4

import app.di2.Qualifiers
import serializer.Serializer
import app.util2.ValueHolder
import org.koin.core.module.Module

/**
 * It is a (Module) -> Unit, so a module builder can call it with this.
 */
internal object InventoryStorageModuleDefinition : (Module) -> Unit {

    override fun invoke(module: Module) {
        // Both are factories, so each lookup builds a new instance; the qualifiers keep these
        // apart from other Serializer and ValueHolder bindings.
        module.factory<Serializer<Map<String, Int>>>(qualifier = Qualifiers.inventorySerializerTag) { params -> InventorySerializerDefinition(this, params) }
        // The saver's definition resolves the serializer by inventorySerializerTag, so the line
        // above must be loaded with it.
        module.factory<ValueHolder<Map<String, Int>>>(qualifier = Qualifiers.inventorySaverTag) { params -> InventorySaverDefinition(this, params) }
    }
}
