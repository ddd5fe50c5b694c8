/*
 * Spends the bonus_garden price from the inventory and enables the map state for mapId, or emits a
 * warning when funds fall short.
 */
package app.ui.main

import com.soldalio.greenempire.R

internal suspend fun MainFragmentViewModel.tryBuyGarden(mapId: String) {
    val money = "100"

    val product = inGameProducts.findProduct("bonus_garden")

    val price = product!!.price
    if (inventory.getCount(money) < price) {
        messageChannel.emit(values.getString(R.string.warning_not_enough_kt))
        return
    }

    inventory.remove(money, price)
    val state = gameStateRepositoryHolder.gameStateRepository.get()
    // A null state or an unknown mapId makes this null, so enable is skipped.
    val mapState = state?.mapStates?.get(mapId)
    mapState?.enable()
}
