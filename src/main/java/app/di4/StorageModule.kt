/*
 * Binds a Gson serializer and a file-backed holder for nested string-to-count maps; the shared
 * qualifier tag makes the holder receive exactly that serializer.
 */
package app.di4

import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import app.di2.Qualifiers
import app.quest.FileStorage
import serializer.GsonSerializer
import serializer.Serializer
import app.util2.ValueHolder

val storageModule = module {
    factory<Serializer<Map<String, Map<String, Int>>>>(Qualifiers.usageCounterSerializerTag) {
        // The token's type gives Gson the nested generic type, so counts come back as Int.
        GsonSerializer<Map<String, Map<String, Int>>>(get<Gson>(), UsageCountMapType().type)
    }
    factory<ValueHolder<Map<String, Map<String, Int>>>>(Qualifiers.usageCounterSaverTag) {
        // factory creates a new FileStorage over usage_counter.json on every lookup.
        FileStorage<Map<String, Map<String, Int>>>(
                androidContext(),
                "usage_counter.json",
                get<Serializer<Map<String, Map<String, Int>>>>(Qualifiers.usageCounterSerializerTag))
    }
}
