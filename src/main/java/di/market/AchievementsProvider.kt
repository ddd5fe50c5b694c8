/*
 * A Koin definition function that ignores its scope and parameters and builds a new
 * DefaultAchievements on each call.
 */
package di.market

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.data.DefaultAchievements

/**
 * Creates a DefaultAchievements, which AppModules binds as AchievementRepository.
 */
internal object AchievementsProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return DefaultAchievements()
    }
}
