package com.example.app.domain.model

import app.domain.repository.PlantRepository

/**
 * Equality compares id, client name and shopping list contents.
 */
class Order(
    val id: String,
    val clientName: String,
    val shoppingList: Map<String, Int>,
) {

    /**
     * Calculates the total price of the order.
     * @param plantRepository The plant catalogue that gives the price of each plant ID.
     * @return The total price of the order.
     */
    fun calculateTotalPrice(plantRepository: PlantRepository): Int {
        // An empty shopping list yields a total of 0.
        var totalPrice = 0

        shoppingList.entries.forEach {
            val plant = plantRepository.getById(it.key)
            // Quantity times price is Int arithmetic and wraps on overflow.
            totalPrice += it.value * plant.price
        }

        // Half of the summed list price, truncated: items worth 15 and 10 give 25, then 12.
        return (totalPrice * 0.5F).toInt()
    }

    override fun toString(): String = "Order(id=$id, clientName=$clientName, shoppingList=$shoppingList)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Order) return false

        if (id != other.id) return false
        if (clientName != other.clientName) return false
        if (shoppingList != other.shoppingList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + clientName.hashCode()
        result = 31 * result + shoppingList.hashCode()
        return result
    }
}
