/*
 * Wraps a downstream collector so that each value is passed on inside context n, switched in
 * without dispatching.
 */
package pd

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

// Emits into the downstream collector in context [n] without dispatching.
class UndispatchedContextCollector<T>(
  downstream: FlowCollector<T>,
  val n: CoroutineContext
) : FlowCollector<T> {
  /**
   * Computed once from n and reused on every emit.
   */
  val o: Any = threadContextElements(n)

  /**
   * Built once so that emit reuses the same lambda.
   */
  val p: suspend (T) -> Unit = { downstream.emit(it) }

  override suspend fun emit(value: T) {
    withContextUndispatched(n, value, o, p)
  }
}
