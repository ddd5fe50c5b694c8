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
 * Every definition here is a factory, so each get() builds a new instance and none is shared.
 * Declaration order does not matter, because dependencies resolve only when an instance is
 * requested.
 */
val appModule =
    module {

        // The definition objects build each use case from its dependencies, resolved by type or
        // by qualifier.
        factory(definition = SearchFactory)

        factory(definition = SessionFactory2)

        factory { CreateNewMap() }

        factory(definition = DashboardFactory)

        factory(definition = MainScreenFactory)

        factory(definition = DetailFactory)

        factory(definition = MessageFactory)

        factory(definition = GameControllerFactory)

        factory(definition = PairServiceFactory)

        factory(definition = SessionFactory)

        factory(definition = ProfileFactory)

        factory(definition = SettingsFactory)

        factory(definition = OrderFactory)

        factory(definition = GardenFactory)

        // Each get() returns a separate holder instance, not one shared object.
        factory(definition = AuthFactory)

        factory(definition = ConfigFactory)

        // Each get() returns a separate holder instance, not one shared object.
        factory(definition = AccountFactory)

        factory(definition = NotificationFactory)

        factory(definition = ReportFactory)

        factory(definition = ShareFactory)

        factory(definition = ExportFactory)

        factory(definition = SyncFactory)

        factory(definition = LoggingFactory)

        factory(definition = RepositoryFactory)

        factory(definition = ReaderFactory)

        factory(definition = ServiceFactoryR)

        factory(definition = ManagerFactory)

        // CompositeFactory, PlayerFactory and LoaderFactory resolve GetLevel or GetPlantsByLevel,
        // so ManagerFactory and ProgressManagerFactory must stay registered.
        factory(definition = ProgressManagerFactory)

        factory(definition = CompositeFactory)

        factory(definition = PlayerFactory)

        factory(definition = LoaderFactory)

        factory(definition = StateFactory)

        factory(definition = ConfigFactory2)

        factory(definition = CoreRepositoryFactory)

        factory(definition = ItemListFactory)

        factory(definition = UserFactory)

        factory(definition = CacheFactory)

        factory(definition = GetGardensFactory)

        factory(definition = ImageFactory)

        factory(definition = PageFactory)


        factory(definition = ReminderFactory)

        factory(definition = AlertFactory)
    }
