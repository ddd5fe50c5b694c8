/*
 * Holds one product's type, price, title and description; only description is mutable.
 */
package billing

data class SkuDetailsSnippet(
    val sku: String,
    val type: String,
    val price: String,
    val title: String,
    var description: String
)
