package di.market

import app.data.DefaultAchievements

/**
 * Creates a DefaultAchievements, which AppModules binds as NameStore.
 */
internal object AccountProvider : (gf.b_2, df.a_2) -> Any {
    override fun invoke(scope: gf.b_2, parameters: df.a_2): Any {
        return DefaultAchievements()
    }
}
