/*
 * Handles inventory persistence: a Gson serializer for the String-to-Int inventory map and a
 * file-backed holder that uses it. The holder fetches its serializer by
 * Qualifiers.inventorySerializerTag.
 */
package app.di4

import app.di2.Qualifiers
import app.quest.FileStorage
import app.util2.ValueHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import serializer.GsonSerializer
import serializer.Serializer

/**
 * The inventory map as JSON through the shared Gson.
 */
internal val InventorySerializerDefinition: Definition<Serializer<Map<String, Int>>> = {
    GsonSerializer(get<Gson>(), InventoryMapType().type)
}

/**
 * The inventory map in the app's file "inventory.json".
 */
internal val InventorySaverDefinition: Definition<ValueHolder<Map<String, Int>>> = {
    FileStorage(androidContext(), "inventory.json", get(Qualifiers.inventorySerializerTag))
}

/**
 * The anonymous TypeToken subclass captures the full generic type Map<String, Int>, so Gson reads
 * the JSON into that map type instead of losing the type arguments to erasure.
 */
internal class InventoryMapType : TypeToken<Map<String, Int>>()
