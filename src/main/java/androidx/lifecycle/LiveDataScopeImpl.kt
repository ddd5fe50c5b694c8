/*
 * Runs each emit in the given context with Dispatchers.Main.immediate overriding any dispatcher in
 * it, then calls target's k and then i with the value.
 */
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LiveDataScopeImpl<T>(
    internal var target: h_2<T>,
    context: CoroutineContext,
) : y<T> {

    private val context: CoroutineContext = context + Dispatchers.Main.immediate

    override suspend fun emit(value: T) = withContext(context) {
        target.k()
        target.i(value)
    }
}
