/*
 * A Koin definition that wires TryPlantOnePlant with a GetCurrentMapState and the
 * InventoryRepository; both are looked up by explicit class, so their order must match the
 * constructor.
 */
package app.di2

import app.domain.repository.InventoryRepository
import app.gamestate.GetCurrentMapState
import app.gamestate.TryPlantOnePlant
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The function-type supertype lets this object be handed to Koin wherever a definition is
 * expected.
 */
internal object TryPlantOnePlantFactory :
    (Scope, ParametersHolder) -> TryPlantOnePlant {
    /**
     * GetCurrentMapState is registered as a factory, so each TryPlantOnePlant receives its own
     * fresh instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TryPlantOnePlant =
        TryPlantOnePlant(
            scope.get(GetCurrentMapState::class),
            scope.get(InventoryRepository::class),
        )
}
