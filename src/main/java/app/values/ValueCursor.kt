/*
 * Declares a cursor that reads one value at a time as a primitive or a string, or through an
 * extractor, and can open a nested ValueReader for a source.
 */
package app.values

import vd.a_2
import wd.e_2

interface ValueCursor {
    fun isNull(): Boolean

    fun getIndex(source: e_2): Int

    fun reset2()

    fun getByte(): Byte

    fun getChar(): Char

    fun getShort(): Short

    fun getInt(): Int

    fun getLong(): Long

    fun getFloat(): Float

    fun getDouble(): Double

    fun getBoolean(): Boolean

    fun getString(): String

    fun <T> getValue(extractor: a_2<T>): T

    fun openSub(source: e_2): ValueReader?
}
