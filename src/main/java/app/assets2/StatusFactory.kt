/*
 * A zero-argument function that builds a new m2.o_2 from the storage context on each call.
 */
package app.assets2

import kotlin.jvm.internal.Lambda

class StatusFactory(val storage: AssetStorage) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = m2.o_2(storage.context)
}
