package app.domain.repository

/**
 * Names the customers of new orders.
 */
interface MarketService {
    fun generateName(): String
}
