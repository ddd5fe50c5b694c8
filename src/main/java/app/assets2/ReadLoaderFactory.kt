/*
 * A zero-argument function that builds a new w2.a_2 from l3.m_2() and the storage context on each
 * call.
 */
package app.assets2

import kotlin.jvm.internal.Lambda

class ReadLoaderFactory(val storage: AssetStorage) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = w2.a_2(l3.m_2(), storage.context)
}
