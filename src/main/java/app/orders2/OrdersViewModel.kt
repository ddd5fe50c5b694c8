/*
 * Feeds an orders screen with order rows and a KT figure, and passes order actions on to use
 * cases. At creation, one coroutine turns each order list from the repository into OrderItem rows,
 * and another copies an inventory count into the KT balance. displayedKt adds a pending amount
 * that updateAdditionalKt sets and clearAdditionalKt resets. Stock warnings go out as strings on
 * events.
 */
package app.orders2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.repository.InventoryRepository
import app.domain.repository.OrderRepository
import app.domain.repository.PlantRepository
import app.quest.ResourceProvider
import app.orders.OrderItem
import app.usecases.orders.DiscardOrder
import app.usecases.orders.FulfillOrder
import com.soldalio.greenempire.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OrdersViewModel(
    private val inventory: InventoryRepository,
    private val values: ResourceProvider,
    private val orderRepository: OrderRepository,
    private val fulfillOrder: FulfillOrder,
    private val discardOrder: DiscardOrder,
    private val plantRepository: PlantRepository,
) : ViewModel() {

    private val ordersState = MutableStateFlow<List<OrderItem>>(emptyList())
    val orders = ordersState

    private val ktBalance = MutableStateFlow<Int>(0)
    private val additionalKt = MutableStateFlow<Int>(0)
    /**
     * Displayed value is the KT balance plus the pending amount from updateAdditionalKt, e.g. a
     * balance of 40 and an order totalling 15 show 55. It reads 0 until collected and stops
     * combining when no one collects.
     */
    val displayedKt = ktBalance
        .combine(additionalKt) { balance, additional -> balance + additional }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    /**
     * With no replay or buffer, a message emitted while nothing collects events is dropped rather
     * than kept for a later collector.
     */
    private val messages = MutableSharedFlow<String>()
    val events = messages

    init {
        viewModelScope.launch {
            // Every emission rebuilds the whole list, looking up each plant by the map key and
            // reading its stock count anew.
            orderRepository.observeAll()
                .collect { ordersList ->
                    ordersState.emit(ordersList.map { order ->
                        OrderItem(
                            orderId = order.id,
                            clientName = order.clientName,
                            products = order.shoppingList.map { q ->
                                val plant = plantRepository.getById(q.key)
                                // has is true when stock covers the ordered quantity: stock 3 with
                                // quantity 3 gives true, and stock 2 gives false.
                                OrderItem.Product(
                                    plant,
                                    displayName = plant.name,
                                    quantity = q.value,
                                    has = inventory.getCount(
                                        plant.lowerCaseId,
                                    ) >= q.value
                                )
                            },
                            totalCost = order.calculateTotalPrice(plantRepository),
                        )
                    })
                }

        }
        viewModelScope.launch {
            // The count stored under id "100" is used as the KT balance, and each new value
            // replaces the last.
            inventory.observeCount("100")
                .collect {
                    ktBalance.emit(it)
                }
        }
    }

    /**
     * Once the pending amount is back to 0, displayedKt shows the balance alone.
     */
    fun clearAdditionalKt() = viewModelScope.launch {
        additionalKt.emit(0)
    }

    fun discardOrder(orderId: String) = viewModelScope.launch {
        discardOrder.execute(DiscardOrder.Parameter(orderId))
    }

    /**
     * The stock check comes from the caller; when it is false, only a localized warning is emitted
     * and the order is left untouched.
     */
    fun tryFulfillOrder(isEnoughInStock: Boolean, orderId: String) =
        viewModelScope.launch {
            if (!isEnoughInStock) {
                messages.emit(values.getString(R.string.warning_not_enough_products))
            } else {
                fulfillOrder.execute(FulfillOrder.Parameter(orderId))
            }
        }

    /**
     * The total replaces any earlier pending amount rather than adding to it, so after calls for
     * orders costing 15 and then 20, the pending amount is 20.
     */
    fun updateAdditionalKt(orderId: String) = viewModelScope.launch {
        val orderTotal = orderRepository.find(orderId).calculateTotalPrice(plantRepository)
        additionalKt.emit(orderTotal)
    }
}
