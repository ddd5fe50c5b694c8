package pd

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.StateFlow
import od.a0_2

// An Int state flow that keeps only its latest value.
class t_2(initialValue: Int) : a0_2<Int>(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST), StateFlow<Int> {

  /**
   * The initial value goes in before the flow is visible to any caller.
   */
  init {
    f(initialValue)
  }

  /**
   * Reads under the same lock that y takes.
   */
  override val value: Int
    get() = synchronized(this) { r() }

  // Adds [value] to the current count.
  fun y(value: Int): Boolean {
    // The read and the write share one lock, so concurrent y calls apply one after another.
    synchronized(this) {
      return f(r() + value)
    }
  }
}
