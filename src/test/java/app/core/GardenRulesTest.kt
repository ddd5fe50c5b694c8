/*
 * Each test starts the app through startUp, runs the garden use cases straight from Koin and reads
 * the current map back after each step. The carrot, map and freeCell getters are evaluated anew on
 * every access, so they always reflect the latest state.
 */
package app.core

import app.domain.repository.InventoryRepository
import app.domain.repository.PlantRepository
import app.gamestate.GetCurrentMapState
import app.gamestate.HarvestAllPlants
import app.gamestate.TryPlantOnePlant
import app.gamestate.WaterAllPlants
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

/** The garden rules' branches that the launcher tests (GardenTest, HelpersAndGardensTest) do not take. */
@RunWith(RobolectricTestRunner::class)
class GardenRulesTest {
    private lateinit var inventory: InventoryRepository
    private val carrot get() = koin().get<PlantRepository>().getById("carrot")
    private val map: MapState get() = koin().get<GetCurrentMapState>().execute()!!
    /**
     * Recomputed on each read, so after one planting the next read gives the next free cell.
     */
    private val freeCell get() = map.data.indexOfFirst { it.objectState == null && it.plantState == null }

    @Before
    fun setUp() {
        startUp()
        inventory = koin().get()
    }

    @After
    fun tearDown() = stopKoin()

    private fun plant(index: Int) = runBlocking {
        // Cell indices are row-major over 13 columns: index 30 gives row 2, column 4.
        koin().get<TryPlantOnePlant>().execute(TryPlantOnePlant.Parameter(index / 13, index % 13, carrot))
    }

    @Test
    fun plantingOnAnObjectTakesNoSeed() = runBlocking {
        val stone = map.data.indexOfFirst { it.objectState != null }
        plant(stone)
        assertNull(map.data[stone].plantState)
        // The carrot count stays at the starting 10 the test expects, so no seed was spent on the
        // refused planting.
        assertEquals(10, inventory.getCount("carrot"))
    }

    @Test
    fun harvestAllTakesOnlyRipePlants() = runBlocking {
        val first = freeCell
        plant(first)
        plant(freeCell)
        // Only the first plant is made ripe, so harvest all must collect exactly one carrot and
        // leave the second plant in place.
        map.data[first].plantState!!.markReadyToHarvest()
        val result = koin().get<HarvestAllPlants>().execute()!!
        assertEquals(listOf(carrot to 1), result.harvestedPlants)
        assertEquals(1, map.data.count { it.plantState != null })
    }

    @Test
    fun waterAllWatersEveryGrowingPlantOnce() = runBlocking {
        plant(freeCell)
        plant(freeCell)
        koin().get<WaterAllPlants>().execute()
        // The second call must change nothing: still two watered cells, each with a processing
        // time of 20 × 0.05 = 1.0.
        koin().get<WaterAllPlants>().execute()
        val watered = map.data.filter { it.wateringState != null }
        assertEquals(2, watered.size)
        watered.forEach { assertEquals(20f * 0.05f, it.plantState!!.processingTime, 0.001f) }
    }
}
