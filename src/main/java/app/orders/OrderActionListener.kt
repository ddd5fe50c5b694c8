package app.orders

/**
 * OrderListView calls every registered listener in turn for each click.
 */
interface OrderActionListener {
    /** Called when an order is clicked. */
    fun onItemClick(item: OrderItem)

    /** Called when the fulfill button of an order is clicked. */
    fun onItemFulfill(item: OrderItem)
}
