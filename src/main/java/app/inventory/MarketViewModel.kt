package app.inventory

import androidx.lifecycle.ViewModel

import app.domain.inventory.AddEarnings

import app.domain.repository.InventoryRepository

/**
 * The market dialog's view model: the inventory and the use case that pays a sale, exposed as
 * public properties, with no logic.
 */
class MarketViewModel(
    val inventory: InventoryRepository,
    val addEarnings: AddEarnings
) : ViewModel()
