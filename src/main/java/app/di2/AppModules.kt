/*
 * Declares one Koin module, appModule, that registers the game, map, inventory, research, order,
 * level and quest use cases as factory definitions, so each resolution builds a fresh instance
 * rather than sharing one. Most entries pass a named definition object, and CreateNewMap alone is
 * built by an inline lambda. Koin looks dependencies up when an instance is requested, not when
 * the module is declared, so the order of entries here does not matter as long as every needed
 * definition is registered in the loaded modules.
 */
package app.di2

import app.domain.inventory.AddHarvestedPlantsToInventory
import app.domain.usecases.GetLevelFlow
import app.domain.usecases.GetLevelHolder
import app.domain.usecases.GetWateringBonus
import app.domain.usecases.InitData
import app.domain.usecases.InitQuests
import app.gamestate.ApplyGameStateUseCase
import app.gamestate.CreateNewGame
import app.gamestate.CreateNewMap
import app.gamestate.CurrentMapIndexStore
import app.gamestate.GameStateRepositoryHolder
import app.gamestate.GenerateGardenMaps
import app.gamestate.GetCostOfRemovingAllObjects
import app.gamestate.GetCurrentMapState
import app.gamestate.GetGameState
import app.gamestate.HarvestAllPlants
import app.gamestate.PlantAllPlants
import app.gamestate.RemoveAllObjects
import app.gamestate.SaveGameState
import app.gamestate.TryHarvestOnePlant
import app.gamestate.TryWaterOnePlant
import app.gamestate.WaterAllPlants
import app.usecases.orders.FulfillOrder
import app.usecases.orders.GenerateOrder
import app.usecases.research.AssignResearch
import app.usecases.research.GetResearcher
import app.usecases.research.GetResearcherWithoutWork
import app.usecases.research.IsResearching
import com.example.app.domain.model.GetGardens
import org.koin.dsl.module

/**
 * These definitions can be resolved only after appModule is loaded into a Koin application, for
 * example through modules(appModule) inside startKoin.
 */
val appModule =
    module {

        // The definition objects build each use case from its dependencies, resolved by type or
        // by qualifier.
        factory(definition = SaveGameStateFactory)

        factory(definition = RestoreGameStateFactory)

        // CreateNewMap is constructed with no arguments, so this lambda makes no lookups from the
        // scope and returns a new object per request.
        factory { CreateNewMap() }

        factory(definition = AddHarvestedPlantsToInventoryFactory)

        factory(definition = CreateNewGameFactory)

        factory(definition = GenerateGardenMapsFactory)

        factory(definition = ApplyGameStateUseCaseFactory)

        factory(definition = LoadGameStateFactory)

        factory(definition = TryPlantOnePlantFactory)

        factory(definition = PlantAllPlantsFactory)

        factory(definition = TryHarvestOnePlantFactory)

        factory(definition = HarvestAllPlantsFactory)

        factory(definition = TryWaterOnePlantFactory)

        factory(definition = WaterAllPlantsFactory)

        // Because this is a factory and not single, each consumer that resolves
        // CurrentMapIndexStore gets its own instance, and state kept in the object itself is not
        // shared between them; the same holds for GameStateRepositoryHolder below.
        factory(definition = CurrentMapIndexStoreFactory)

        factory(definition = RemoveAllObjectsFactory)

        factory(definition = GameStateRepositoryHolderFactory)

        factory(definition = GetResearcherFactory)

        factory(definition = GetResearcherWithoutWorkFactory)

        factory(definition = AssignResearchFactory)

        factory(definition = IsResearchingFactory)

        factory(definition = GenerateOrderFactory)

        factory(definition = FulfillOrderFactory)

        factory(definition = DiscardOrderFactory)

        factory(definition = GetInventoryFactory)

        factory(definition = GetInventoryWithStatisticsFactory)

        factory(definition = GetLevelFactory)

        // GetAvailablePlantsFactory, GetAvailablePlantsByCategoryFactory and
        // GetNumberOfNormalMapsFactory resolve GetLevel or GetPlantsByLevel, so GetLevelFactory and
        // GetPlantsByLevelFactory must stay registered.
        factory(definition = GetPlantsByLevelFactory)

        factory(definition = GetAvailablePlantsFactory)

        factory(definition = GetAvailablePlantsByCategoryFactory)

        factory(definition = GetNumberOfNormalMapsFactory)

        factory(definition = GetMapIndexStateFactory)

        factory(definition = GetHarvestQuantityFactory)

        factory(definition = GetCurrentMapStateFactory)

        factory(definition = GetWateringBonusFactory)

        factory(definition = GetCostOfRemovingAllObjectsFactory)

        factory(definition = GetGameStateFactory)

        factory(definition = GetGardensFactory)

        factory(definition = GetLevelFlowFactory)

        factory(definition = GetLevelHolderFactory)


        // Registering InitData and InitQuests does not run them; a caller must resolve them from
        // Koin and invoke them itself.
        factory(definition = InitDataFactory)

        factory(definition = InitQuestsFactory)
    }
