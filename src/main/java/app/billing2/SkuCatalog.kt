/*
 * Builds a fixed, insertion-ordered set of products at construction: one sku tagged SUBS and
 * NON_CONSUMABLE, and eight bundles tagged INAPP and CONSUMABLE.
 */
package app.billing2

import billing.ProductCatalog
import billing.ProductCatalog.CatalogProduct
import billing.ProductCatalog.SkuType
import java.util.LinkedHashSet

/**
 * Catalogs the store's Skus and the [SkuType]s each of them belongs to.
 */
class SkuCatalog: ProductCatalog {

  override fun getSkus(): Set<String> {
    // Only CONSUMABLE entries are returned, which means the eight bundles and not the
    // subscription.
    return getSkusOfTypes(setOf(SkuType.CONSUMABLE))
  }

  override fun getSkusOfTypes(types: Set<SkuType>): Set<String> {

    // A product matches when its types share at least one entry with the request: {INAPP} matches
    // every bundle, {SUBS, CONSUMABLE} matches all nine, and an empty set matches none.
    val filteredSkus = products.filter { entry ->
      val listOfTypes = entry.types
      val interSection: Set<SkuType> = listOfTypes intersect types
      interSection.isNotEmpty()
    }

    // Converting to a set keeps catalog order and collapses any duplicate skus.
    return filteredSkus.map { it.sku }.toSet()
  }

  val products: MutableSet<CatalogProduct>
  init {

    // Must be assigned before the addConsumable calls below, which append to it.
    products = LinkedHashSet()

    products += CatalogProduct("com.soldalio.greenempire.sowing_helper", setOf(SkuType.SUBS, SkuType.NON_CONSUMABLE))
    addConsumable("com.soldalio.greenempire.iron_bundle")
    addConsumable("com.soldalio.greenempire.bronze_bundle")
    addConsumable("com.soldalio.greenempire.silver_bundle")
    addConsumable("com.soldalio.greenempire.gold_bundle")
    addConsumable("com.soldalio.greenempire.platinum_bundle")
    addConsumable("com.soldalio.greenempire.diamond_bundle")
    addConsumable("com.soldalio.greenempire.master_bundle")
    addConsumable("com.soldalio.greenempire.grandmaster_bundle")
  }

  fun addConsumable(sku: String) {
    products += CatalogProduct(sku, setOf(SkuType.INAPP, SkuType.CONSUMABLE))
  }
}
