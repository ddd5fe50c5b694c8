package di.market

import app.data.GameStateHolder

/**
 * Creates a GameStateHolder, which AppModules binds as GameStateRepository.
 */
internal object SettingsProvider : (gf.b_2, df.a_2) -> Any {
    override fun invoke(scope: gf.b_2, parameters: df.a_2): Any {
        return GameStateHolder()
    }
}
