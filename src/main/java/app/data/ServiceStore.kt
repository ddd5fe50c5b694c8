package app.data

import app.domain.repository.MarketService

/**
 * Names the customers of new orders with generated names.
 */
class ServiceStore(private val names: NameGenerator = NameGenerator()) : MarketService {
    override fun generateName(): String = names.generate()
}
