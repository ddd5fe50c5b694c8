package di.market

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.data.DefaultPlantRepository

/**
 * Creates a DefaultPlantRepository, which AppModules binds as PlantRepository.
 */
internal object PlantRepositoryProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return DefaultPlantRepository()
    }
}
