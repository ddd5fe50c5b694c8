/*
 * Adapts NameGenerator to CustomerNameGenerator; passing a NameGenerator with a seeded Random
 * gives repeatable names.
 */
package app.data

import app.domain.repository.CustomerNameGenerator

/**
 * Names the customers of new orders with generated names.
 */
class DefaultCustomerNameGenerator(private val names: NameGenerator = NameGenerator()) : CustomerNameGenerator {
    override fun generateName(): String = names.generate()
}
