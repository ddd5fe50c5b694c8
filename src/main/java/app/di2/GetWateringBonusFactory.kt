/*
 * A Koin definition object that makes a new GetWateringBonus per call; Koin throws at resolution
 * if its single dependency has no reachable definition.
 */
package app.di2

import app.domain.usecases.GetWateringBonus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for GetWateringBonus.
internal object GetWateringBonusFactory : Function2<Scope, ParametersHolder, GetWateringBonus> {
    /**
     * Params are ignored; the sole dependency is resolved by its type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetWateringBonus {
        return GetWateringBonus(scope.get())
    }
}
