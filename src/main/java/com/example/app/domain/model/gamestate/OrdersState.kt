/*
 * Wraps a read-only list of Order; GameState defaults it to empty.
 */
package com.example.app.domain.model.gamestate

import com.example.app.domain.model.Order

data class OrdersState(val orders: List<Order>)
