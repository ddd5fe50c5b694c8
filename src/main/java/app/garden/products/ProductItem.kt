/*
 * Holds one product row. Data-class equality compares sku, name, price and sortingValue together.
 */
package app.garden.products

data class ProductItem(val sku: String, val name: String?, val price: String, val sortingValue: Int) {
    override fun toString(): String =
        "Item(sku=$sku, name=$name, price=$price, sortingValue=$sortingValue)"
}
