/*
 * Koin's single builds each holder on first request and returns that instance until the module is
 * unloaded; both holders wrap screen.engine, so the tile grid and the reset work on the screen's
 * own engine.
 */
package app.ui

import app.core.assets.GridEntityHolder
import app.core.assets.EngineHolder
import core.ScreenContext
import org.koin.core.module.Module

/**
 * The definitions of the garden screen's Koin module: the screen's engine, held by an EngineHolder
 * for the tile grid and by a GridEntityHolder for the reset. The screen loads the module when shown
 * and unloads it when hidden.
 */
class GardenMapScreenDefinitions(private val context: ScreenContext, private val screen: GardenMapScreen) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { EngineHolder(screen.engine) }
        module.single { GridEntityHolder(screen.engine) }
    }
}
