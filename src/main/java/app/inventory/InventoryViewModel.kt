package app.inventory

import androidx.lifecycle.ViewModel

import app.domain.inventory.AddEarnings as AddItemUseCase

import app.domain.repository.InventoryRepository

/**
 * Exposes the repository and add-item use case as public properties, with no logic.
 */
class InventoryViewModel(
    val inventory: InventoryRepository,
    val addKt: AddItemUseCase
) : ViewModel()
