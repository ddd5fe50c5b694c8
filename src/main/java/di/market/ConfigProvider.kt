package di.market

import app.data.DefaultUsageCounter

/**
 * Creates a DefaultUsageCounter, which AppModules binds as UsageCounterRepository.
 */
internal object ConfigProvider : (gf.b_2, df.a_2) -> Any {
    override fun invoke(scope: gf.b_2, parameters: df.a_2): Any {
        return DefaultUsageCounter()
    }
}
