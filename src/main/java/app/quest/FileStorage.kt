/*
 * Keeps one value of T in a private app file, writing and reading it through the given Serializer.
 * Read and write errors are printed and swallowed, so get yields null when the file is missing or
 * malformed.
 */
package app.quest

import android.content.Context
import serializer.Serializer
import app.util2.ValueHolder
import com.google.gson.JsonSyntaxException
import java.io.IOException

class FileStorage<T>(
    private val context: Context,
    private val fileName: String?,
    private val serializer: Serializer<T>,
) : ValueHolder<T> {
    override fun set(value: T?) {
        try {
            // MODE_PRIVATE truncates any existing file, so each set replaces the previous value.
            context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
                serializer.write(value, it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun get(): T? {
        var data: T? = null
        try {
            context.openFileInput(fileName).use {
                data = serializer.read(it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        return data
    }
}
