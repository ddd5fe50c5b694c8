/*
 * Each call creates a new array of nulls sized to the held flows, one slot per flow.
 */
package app.dorvorix

import kotlinx.coroutines.flow.Flow

private class WateringResearchArrayFactory(
    private val flows: Array<Flow<Int>>,
) : () -> Array<Int?> {
    /**
     * Returns a new array with one null slot per flow.
     */
    override fun invoke(): Array<Int?> = arrayOfNulls<Int>(flows.size)
}
