/*
 * Builds a fresh Boolean array sized to the source flows, each slot null until filled, in the
 * shape of an array factory for combining them.
 */
package app.helpers

import kotlinx.coroutines.flow.Flow

// Allocates one slot per source flow.
class SowingHelperEnabledArrayFactory(private val sources: Array<out Flow<Boolean>>) : () -> Array<Boolean?> {
   override fun invoke(): Array<Boolean?> {
      // Every slot starts null, and zero sources give an empty array.
      return arrayOfNulls<Boolean>(sources.size)
   }
}
