package di.market

import app.data.CartStore

/**
 * Creates a CartStore, which AppModules binds as ProductLookup.
 */
internal object CartStoreProvider : (gf.b_2, df.a_2) -> Any {
    override fun invoke(scope: gf.b_2, parameters: df.a_2): Any {
        return CartStore()
    }
}
