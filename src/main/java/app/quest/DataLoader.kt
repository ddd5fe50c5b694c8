/*
 * Parses a JSON stream into plants keyed by id, fulfilling the AsyncMapper contract.
 */
package app.quest

import app.util2.AsyncMapper
import com.example.app.domain.model.Plant
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream

/**
 * Reads data.json: an object of plants keyed by Plant.id.
 */
class DataLoader(private val gson: Gson) : AsyncMapper<Map<String, Plant>> {
    override suspend fun transform(input: Any): Map<String, Plant> {
        // Reading and parsing move to the IO dispatcher. The input must be an InputStream, or the
        // cast throws ClassCastException. use closes the reader, and with it the stream, even when
        // parsing fails.
        return withContext(Dispatchers.IO) {
            (input as InputStream).reader(Charsets.UTF_8).use {
                // Gson fills a LinkedHashMap, so the entries keep their order from the file.
                gson.fromJson<Map<String, Plant>>(it, PlantMapType().type)
            }
        }
    }

    /**
     * Subclassing TypeToken keeps the generic arguments available at runtime for Gson.
     */
    private class PlantMapType : TypeToken<LinkedHashMap<String, Plant>>()
}
