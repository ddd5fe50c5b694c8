/*
 * Declares the single callback for a clicked product item.
 */
package app.garden.products

/**
 * A fun interface, so a lambda can be registered as a listener.
 */
fun interface ProductClickListener {
    fun onItemClick(item: ProductItem)
}
