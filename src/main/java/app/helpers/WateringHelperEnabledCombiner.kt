/*
 * Reduces one combined set of Boolean flags to a single emitted Boolean: for example, [true,
 * false] emits false, and only all-true input emits true.
 */
package app.helpers

import kotlinx.coroutines.flow.FlowCollector

// Emits true only when every combined value is true.
class WateringHelperEnabledCombiner : suspend (FlowCollector<Boolean>, Array<Boolean>) -> Unit {
   override suspend fun invoke(collector: FlowCollector<Boolean>, values: Array<Boolean>) {
      // An empty array emits true, because all() holds when nothing fails.
      collector.emit(values.all { it })
   }
}
