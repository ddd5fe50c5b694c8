package app.core

import app.di2.StorageKeys
import app.domain.inventory.GetInventory
import app.domain.inventory.GetInventoryWithStatistics
import app.domain.repository.BooleanFlowSource
import app.domain.repository.MarketService
import app.domain.repository.ProductLookup
import app.domain.usecases.GetAvailablePlantsByCategory
import app.domain.usecases.GetNumberOfNormalMaps
import app.domain.usecases.GetWateringBonus
import app.format.ValueFormatter
import app.gamestate.CurrentMapIndexStore
import app.gamestate.GameStateRepositoryHolder
import app.gamestate.GetGameState
import app.gamestate.GetMapIndexState
import app.gamestate.PlantAllPlants
import app.gamestate.WaterAllPlants
import app.usecases.research.AssignResearch
import app.usecases.research.GetResearcher
import app.usecases.research.GetResearcherWithoutWork
import app.util2.ValueHolder
import com.example.app.domain.model.GetGardens
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import serializer.Serializer

@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun everyCoreDefinitionResolves() {
        val koin = koin()
        listOf(
            PlantAllPlants::class, WaterAllPlants::class, CurrentMapIndexStore::class, GameStateRepositoryHolder::class,
            GetResearcher::class, GetResearcherWithoutWork::class, AssignResearch::class, GetInventory::class,
            GetInventoryWithStatistics::class, GetAvailablePlantsByCategory::class, GetNumberOfNormalMaps::class,
            GetMapIndexState::class, GetWateringBonus::class, GetGameState::class, GetGardens::class,
            BooleanFlowSource::class, ValueFormatter::class, ProductLookup::class, MarketService::class,
        ).forEach { assertNotNull(koin.get<Any>(it)) }
        listOf(StorageKeys.usageCounterSaverTag, StorageKeys.inventorySaverTag)
            .forEach { assertNotNull(koin.get<ValueHolder<*>>(ValueHolder::class, it)) }
        assertNotNull(koin.get<Serializer<*>>(Serializer::class, StorageKeys.inventorySerializerTag))
    }
}
