/*
 * Koin bindings for the game. Each ECS system is a factory, so every get builds a fresh one wired
 * with injected dependencies, while the touch settings and the game session are singletons.
 */
package app.game

import app.ecs.plant.GardenStateSyncSystem
import app.ecs.plant.MapStateSystem
import app.ecs.plant.OrderGenerationSystem
import app.ecs.plant.PlantGrowthSystem
import app.ecs.plant.StatisticsUpdateSystem
import org.koin.dsl.module

/**
 * The game's systems that GardenEngine takes from Koin; each engine gets its own.
 */
val gameModule = module {
    factory { PlantGrowthSystem(get(), get(), get()) }
    factory { OrderGenerationSystem(get(), get(), get(), get()) }
    factory { StatisticsUpdateSystem(get(), get()) }
    factory { GardenStateSyncSystem(get(), get(), get()) }
    factory { MapStateSystem(get(), get()) }
    single { app.settings.TouchSettings() }
    single { game.GameSession(get()) }
}
