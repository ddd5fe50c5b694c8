package serializer

import java.io.InputStream
import java.io.OutputStream

/**
 * Turns a value into bytes and back; the same interface is imported as app.serialization.Serializer,
 * serialization.Serializer and com.example.app.serial.Serializer elsewhere.
 */
interface Serializer<T> {
    fun serialize(value: T): ByteArray
    fun deserialize(bytes: ByteArray): T?
    fun write(value: T?, output: OutputStream)
    fun read(input: InputStream): T?
}
