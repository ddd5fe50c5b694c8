/*
 * Looks up the fixed in-game products by id; an unknown or null name gives null.
 */
package app.data

import app.domain.repository.ProductLookup
import com.example.app.domain.model.GameProduct

/**
 * The products bought with in-game money (prices in hundredths of KT, as inventory "100").
 */
class GameProductCatalog : ProductLookup {
    /**
     * For example, watering_helper costs 1_000_000 hundredths, which is 10_000 KT.
     */
    private val products = listOf(
        GameProduct("watering_helper", 1_000_000),
        GameProduct("bonus_garden", 2_500_000),
    ).associateBy { it.id }

    override fun findProduct(name: String?): GameProduct? = products[name]
}
