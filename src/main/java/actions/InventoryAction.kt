package actions

import app.domain.inventory.AddEarnings

/**
 * An action on the inventory that pays kt (hundredths, item "100").
 */
sealed class InventoryAction {
    /** A sale of plants for salePrice hundredths of kt in all. */
    data class Sell(val salePrice: Int) : InventoryAction()
}

/**
 * Pays the action's amount into "100" and counts it as kt earned.
 */
suspend fun AddEarnings.perform(action: InventoryAction) = when (action) {
    is InventoryAction.Sell -> execute(AddEarnings.Parameter(action.salePrice))
}
