package app.core

import app.domain.repository.InventoryRepository
import app.domain.repository.PlantType
import app.domain.repository.StatisticsRepository
import app.domain.usecases.GetLevel
import app.gamestate.GenerateGardenMaps
import app.gamestate.GetCostOfRemovingAllObjects
import app.gamestate.GetCurrentMapState
import app.gamestate.HarvestAllPlants
import app.gamestate.PlantAllPlants
import app.gamestate.RemoveAllObjects
import app.gamestate.TryHarvestOnePlant
import app.gamestate.TryPlantOnePlant
import app.gamestate.TryWaterOnePlant
import app.gamestate.WaterAllPlants
import com.example.app.domain.model.GardenType
import com.example.app.domain.model.gamestate.MapState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GardenRulesTest {
    private lateinit var inventory: InventoryRepository
    private val carrot get() = koin().get<PlantType>().getById("carrot")
    private val map: MapState get() = koin().get<GetCurrentMapState>().execute()!!
    private val freeCell get() = map.data.indexOfFirst { it.objectState == null && it.plantState == null }

    @Before
    fun setUp() {
        startUp()
        inventory = koin().get()
    }

    @After
    fun tearDown() = stopKoin()

    private fun plant(index: Int) = runBlocking {
        koin().get<TryPlantOnePlant>().execute(TryPlantOnePlant.Parameter(index / 13, index % 13, carrot))
    }

    @Test
    fun plantingTakesOneSeedAndFillsAnEmptyCell() = runBlocking {
        val index = freeCell
        plant(index)
        assertEquals("carrot", map.data[index].plantState!!.plantId)
        assertEquals(9, inventory.getCount("carrot"))
        val stone = map.data.indexOfFirst { it.objectState != null }
        plant(stone)
        assertNull(map.data[stone].plantState)
        assertEquals(9, inventory.getCount("carrot"))
    }

    @Test
    fun wateringAddsTheBonusShareOfTheRemainingTime() = runBlocking {
        val index = freeCell
        plant(index)
        inventory.add("research_watering_tier_1", 1)
        koin().get<TryWaterOnePlant>().execute(TryWaterOnePlant.Parameter(index / 13, index % 13))
        assertEquals(20f * 0.07f, map.data[index].plantState!!.processingTime, 0.001f)
        assertEquals(79_200f, map.data[index].wateringState!!.duration)
    }

    @Test
    fun harvestingCreditsCropsXpAndLevel() = runBlocking {
        val index = freeCell
        plant(index)
        map.data[index].plantState!!.markReadyToHarvest()
        koin().get<TryHarvestOnePlant>().execute(TryHarvestOnePlant.Parameter(index / 13, index % 13))
        assertNull(map.data[index].plantState)
        assertEquals(9 + 2, inventory.getCount("carrot"))
        // 20 s in milliseconds over the level 1 divisor 4.
        assertEquals(5_000, inventory.getCount("200"))
        assertEquals(2, koin().get<StatisticsRepository>().getCount("1"))
        assertEquals(4, koin().get<GetLevel>().execute())
    }

    @Test
    fun harvestAllTakesOnlyRipePlants() = runBlocking {
        val first = freeCell
        plant(first)
        plant(freeCell)
        map.data[first].plantState!!.markReadyToHarvest()
        val result = koin().get<HarvestAllPlants>().execute()!!
        assertEquals(listOf(carrot to 1), result.harvestedPlants)
        assertEquals(1, map.data.count { it.plantState != null })
    }

    @Test
    fun removingAllObjectsCostsTheirSum() = runBlocking {
        inventory.add("100", 1_000_000)
        val cost = koin().get<GetCostOfRemovingAllObjects>().execute()
        assertEquals(19 * 5_000 + 15 * 25_000 + 4 * 250, cost)
        koin().get<RemoveAllObjects>().execute()
        assertEquals(0, map.data.count { it.objectState != null })
        assertEquals(10_000 + 1_000_000 - cost, inventory.getCount("100"))
    }

    @Test
    fun newGardensComeWithTheLevel() = runBlocking {
        inventory.add("200", 1_100_000)
        koin().get<GenerateGardenMaps>().execute()
        val types = koin().get<GetCurrentMapState>().gameStateRepository.get()!!.mapStates.values.map { it.type }
        assertEquals(listOf(GardenType.NORMAL, GardenType.NORMAL, GardenType.FLOWER), types)
    }

    @Test
    fun plantAllFillsFreeCellsWhileStockLasts() = runBlocking {
        koin().get<PlantAllPlants>().execute(PlantAllPlants.Parameter(carrot))
        assertEquals(10, map.data.count { it.plantState != null })
        assertEquals(0, inventory.getCount("carrot"))
    }

    @Test
    fun waterAllWatersEveryGrowingPlantOnce() = runBlocking {
        plant(freeCell)
        plant(freeCell)
        koin().get<WaterAllPlants>().execute()
        koin().get<WaterAllPlants>().execute()
        val watered = map.data.filter { it.wateringState != null }
        assertEquals(2, watered.size)
        watered.forEach { assertEquals(20f * 0.05f, it.plantState!!.processingTime, 0.001f) }
    }
}
