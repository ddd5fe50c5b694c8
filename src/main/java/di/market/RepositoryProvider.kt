package di.market

import app.data.DefaultOrderRepository

/**
 * Creates a DefaultOrderRepository, which AppModules binds as OrderRepository.
 */
internal object RepositoryProvider : (gf.b_2, df.a_2) -> Any {
    override fun invoke(scope: gf.b_2, parameters: df.a_2): Any {
        return DefaultOrderRepository()
    }
}
