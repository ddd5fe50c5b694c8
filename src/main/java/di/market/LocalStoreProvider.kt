package di.market

import app.data.DefaultStatistics

/**
 * Creates a DefaultStatistics, which AppModules binds as StatisticsRepository.
 */
internal object LocalStoreProvider : (gf.b_2, df.a_2) -> Any {
    override fun invoke(scope: gf.b_2, parameters: df.a_2): Any {
        return DefaultStatistics()
    }
}
