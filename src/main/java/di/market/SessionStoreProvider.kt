package di.market

import app.data.SessionStore

/**
 * Creates a SessionStore, which AppModules binds as PlantType.
 */
internal object SessionStoreProvider : (gf.b_2, df.a_2) -> Any {
    override fun invoke(scope: gf.b_2, parameters: df.a_2): Any {
        return SessionStore()
    }
}
