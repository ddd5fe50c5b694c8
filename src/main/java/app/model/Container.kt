/*
 * Declares access to a list of items, a readiness flag and a root node.
 */
package app.model

interface Container {
    fun getItems(): List<Item>
    fun isReady(): Boolean
    fun getRoot(): Node
}
