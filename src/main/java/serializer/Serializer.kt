/*
 * Byte-array and stream forms; reading may give null, and write accepts null, but serialize
 * doesn't.
 */
package serializer

import java.io.InputStream
import java.io.OutputStream

/**
 * Turns a value into bytes and back.
 */
interface Serializer<T> {
    fun serialize(value: T): ByteArray
    fun deserialize(bytes: ByteArray): T?
    fun write(value: T?, output: OutputStream)
    fun read(input: InputStream): T?
}
