/*
 * Buys one unit of productId, but if the inventory holds less of the money item than its price, it
 * emits a warning instead.
 */
package app.ui.main

import com.soldalio.greenempire.R

internal suspend fun MainFragmentViewModel.tryBuy(productId: String) {
    val money = "100"

    val product = inGameProducts.findProduct(productId)

    val price = product!!.price
    if (inventory.getCount(money) < price) {
        messageChannel.emit(values.getString(R.string.warning_not_enough_kt))
        return
    }
    inventory.add(productId, 1)
    inventory.remove(money, price)
}
