/*
 * Stores a value as Java-serialized bytes wrapped in a JSON string. write serializes the value and
 * Base64-encodes the bytes; read decodes and deserializes them. Both sides therefore need the same
 * serializable classes.
 */
package app.jobs

import android.util.Base64
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * A java.time value of a job request (its durations, its trigger adjuster) as the Base64 text of its
 * Java serialization: Gson can neither reach the fields of java.time classes nor build an interface.
 */
class SerializableTypeAdapter<T> : TypeAdapter<T>() {
    override fun write(out: JsonWriter, value: T) {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        // NO_WRAP keeps the Base64 text on one line, with no newline characters inside the JSON
        // string.
        out.value(Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))
    }

    /**
     * The cast is unchecked, so a stored object of another type only fails where the result is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun read(reader: JsonReader): T =
        ObjectInputStream(ByteArrayInputStream(Base64.decode(reader.nextString(), Base64.NO_WRAP))).use { it.readObject() as T }
}
