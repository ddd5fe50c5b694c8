package di.market

import app.data.DefaultInventory

/**
 * Creates a DefaultInventory, which AppModules binds as InventoryRepository.
 */
internal object CatalogProvider : (gf.b_2, df.a_2) -> Any {
    override fun invoke(scope: gf.b_2, parameters: df.a_2): Any {
        return DefaultInventory()
    }
}
