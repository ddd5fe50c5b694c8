package di.market

import app.data.FeatureAvailabilityImpl
import app.domain.usecases.GetLevel
import app.domain.usecases.GetLevelFlow

/**
 * Builds the availability check from GetLevel and GetLevelFlow, both resolved in the given scope.
 */
internal object MarketUseCaseFactory : (gf.b_2, df.a_2) -> Any {
    override fun invoke(scope: gf.b_2, parameters: df.a_2): Any {
        return FeatureAvailabilityImpl(
            scope.a(GetLevel::class, null, null) as GetLevel,
            scope.a(GetLevelFlow::class, null, null) as GetLevelFlow
        )
    }
}
