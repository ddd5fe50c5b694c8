package app.orders

import com.example.app.domain.model.Plant

/**
 * Represents a summary of a customer's order for display in a list.
 *
 * @property clientName The name of the client who placed the order.
 * @property products The products included in the order.
 * @property totalCost The total cost of the order.
 */
data class OrderItem(val
                     orderId:String,
                     val clientName: String,
                     val products: List<Product>,
                     val totalCost: Int) {

    /**
     * A false has makes the row red in OrderOrPlantViewHolder; quantity is printed before displayName.
     */
    data class Product(
        val plant: Plant,
        val displayName:String,
        val quantity:Int,
        val has:Boolean)
}
