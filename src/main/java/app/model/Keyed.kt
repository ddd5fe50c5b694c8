/*
 * An Owner and Node that must declare its own hashing, matching and description.
 */
package app.model

interface Keyed<T> : Owner, Node {
    override fun hashCode(): Int
    fun matches(other: Any?): Boolean
    fun describe(): String
}
