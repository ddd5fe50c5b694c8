package di.market

import app.data.ServiceStore

/**
 * Creates a ServiceStore, which AppModules binds as MarketService.
 */
internal object ServiceProvider : (gf.b_2, df.a_2) -> Any {
    override fun invoke(scope: gf.b_2, parameters: df.a_2): Any {
        return ServiceStore()
    }
}
