/*
 * A zero-argument function that builds a new StringFileLoader from the storage context on each
 * call.
 */
package app.assets2

import app.assets.StringFileLoader
import kotlin.jvm.internal.Lambda

class HandleFactory(val storage: AssetStorage) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = StringFileLoader(storage.context)
}
