/*
 * A Koin definition function that resolves GetLevel and GetLevelFlow with no qualifier and no
 * parameters, then wraps both in a new FeatureAvailabilityImpl; the parameters it receives go
 * unused.
 */
package di.market

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.data.FeatureAvailabilityImpl
import app.domain.usecases.GetLevel
import app.domain.usecases.GetLevelFlow

/**
 * Builds the availability check from GetLevel and GetLevelFlow, both resolved in the given scope.
 */
internal object FeatureAvailabilityFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return FeatureAvailabilityImpl(
            scope.get<GetLevel>(GetLevel::class, null, null),
            scope.get<GetLevelFlow>(GetLevelFlow::class, null, null)
        )
    }
}
