/*
 * Declares reading of typed values by index from a source, together with a value count, a begin
 * step, a reset and access to a schema.
 */
package app.values

import serialization.c_2
import vd.a_2
import wd.e_2

interface ValueReader {
    fun countValues(source: e_2): Int

    fun beginRead(source: e_2)

    fun readString(source: e_2, index: Int): String

    fun readInt(source: e_2, index: Int): Int

    fun readLong(source: e_2, index: Int): Long

    fun readChar(source: e_2, index: Int): Char

    fun readShort(source: e_2, index: Int): Short

    fun readFloat(source: e_2, index: Int): Float

    fun readBoolean(source: e_2, index: Int): Boolean

    fun readDouble(source: e_2, index: Int): Double

    fun readByte(source: e_2, index: Int): Byte

    /**
     * The result is nullable, and a null default is allowed, so callers must handle a null return.
     */
    fun <T> readOrDefault(
        source: e_2,
        index: Int,
        extractor: a_2<T>,
        defaultValue: T?,
    ): T?

    fun reset()

    fun getSchema(): c_2
}
