/*
 * Contract with one non-suspending method that returns a String.
 */
package app.domain.repository

/**
 * Names the customers of new orders.
 */
interface CustomerNameGenerator {
    /**
     * The return type is non-null, so every implementation must return a name.
     */
    fun generateName(): String
}
