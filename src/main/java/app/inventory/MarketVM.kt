package app.inventory

/**
 * The market dialog's view model: the inventory and the use case that pays a sale.
 */
typealias MarketVM = InventoryViewModel
