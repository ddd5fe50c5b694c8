/*
 * Serializes values of one fixed reflective Type through the given Gson, always as UTF-8 JSON;
 * passing the Type lets Gson keep generic arguments that a plain class would lose.
 */
package serializer

import com.google.gson.Gson
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Type

/**
 * JSON in UTF-8 through the given Gson, for values of the given type.
 */
class GsonSerializer<T>(private val gson: Gson, private val type: Type) : Serializer<T> {

    override fun serialize(value: T): ByteArray = gson.toJson(value, type).toByteArray(Charsets.UTF_8)

    override fun deserialize(bytes: ByteArray): T? = gson.fromJson(bytes.toString(Charsets.UTF_8), type)

    override fun write(value: T?, output: OutputStream) {
        val writer = output.writer(Charsets.UTF_8)
        gson.toJson(value, type, writer)
        // Flushes so buffered text reaches the stream, but leaves the stream open for the caller.
        writer.flush()
    }

    override fun read(input: InputStream): T? = gson.fromJson(input.reader(Charsets.UTF_8), type)
}
