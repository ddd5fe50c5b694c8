package billing

interface ProductCatalog {
    /**
     * Returns the set of product IDs.
     */
    fun getSkus(): Set<String>

    fun getSkuDetails(types: Set<SkuType>): Set<String>

    /**
     * SkuDetails holds a Set, so one product may carry several types.
     */
    enum class SkuType {
        INAPP,
        SUBS,
        CONSUMABLE,
        NON_CONSUMABLE
    }

    data class SkuDetails2(
        val sku: String,
        val types: Set<SkuType>
    )
}
