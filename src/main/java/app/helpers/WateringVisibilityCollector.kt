/*
 * Turns a Boolean flow into an Int flow: each value goes through helper.visibilityOf and is
 * emitted downstream in order, suspending with it.
 */
package app.helpers

import kotlinx.coroutines.flow.FlowCollector

// Maps each Boolean from the upstream to its visibility value and passes it on.
class WateringVisibilityCollector<T>(private val downstream: FlowCollector<Int>, private val helper: HelpersViewModel) : FlowCollector<T> {
   override suspend fun emit(value: T) {
      // The unchecked cast throws if the upstream emits a non-Boolean.
      downstream.emit(helper.visibilityOf(value as Boolean))
   }
}
