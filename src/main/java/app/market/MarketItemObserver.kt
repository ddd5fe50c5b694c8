/*
 * Callback contract for stock rows: a click and a long click each receive the tapped
 * InventoryEntry.
 */
package app.market

import app.domain.inventory.InventoryEntry

/**
 * Listens to the rows of a stock list: a click and a long click on a plant in stock.
 */
interface MarketItemObserver {
    fun onItemClicked(item: InventoryEntry)
    fun onItemLongClicked(item: InventoryEntry)
}
