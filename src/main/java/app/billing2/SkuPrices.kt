/*
 * Maps each consumable bundle sku to the in-game amount it grants. The table sits in the companion
 * object, so callers read it without an instance, as DisburseConsumableEntitlements does.
 */
package app.billing2

class SkuPrices {
  /** The in-game amount a bundle grants; throws for a sku not listed. */
  operator fun invoke(sku: String): Int = prices.getValue(sku)

  companion object {
    // Only the eight bundle skus are listed; the subscription sku has no entry.
    val prices: Map<String, Int> = mapOf(
      "com.soldalio.greenempire.iron_bundle" to 900_000,
      "com.soldalio.greenempire.bronze_bundle" to 1_850_000,
      "com.soldalio.greenempire.silver_bundle" to 4_750_000,
      "com.soldalio.greenempire.gold_bundle" to 9_750_000,
      "com.soldalio.greenempire.platinum_bundle" to 15_000_000,
      "com.soldalio.greenempire.diamond_bundle" to 20_500_000,
      "com.soldalio.greenempire.master_bundle" to 42_000_000,
      "com.soldalio.greenempire.grandmaster_bundle" to 69_875_000
    )
  }
}
