package di.market

import app.format.ValueFormatter

/**
 * Creates a ValueFormatter, which AppModules binds with definition kind 2.
 */
internal object ValueFormatterFactory : (gf.b_2, df.a_2) -> Any {
    override fun invoke(scope: gf.b_2, parameters: df.a_2): Any {
        return ValueFormatter()
    }
}
