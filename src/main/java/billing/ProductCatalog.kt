package billing

interface ProductCatalog {
    /**
     * Returns the set of product IDs.
     */
    fun getSkus(): Set<String>

    fun getSkusOfTypes(types: Set<SkuType>): Set<String>

    /**
     * CatalogProduct holds a Set, so one product may carry several types.
     */
    enum class SkuType {
        INAPP,
        SUBS,
        CONSUMABLE,
        NON_CONSUMABLE
    }

    data class CatalogProduct(
        val sku: String,
        val types: Set<SkuType>
    )
}
