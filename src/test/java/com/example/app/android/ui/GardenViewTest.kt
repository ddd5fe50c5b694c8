package com.example.app.android.ui

import app.core.koin
import app.domain.repository.InventoryRepository
import app.domain.repository.PlantType
import app.domain.repository.TimerState
import app.state2.PlantState2
import base.GameEvent
import com.example.app.domain.model.ObjectType
import event.PlantModeEvent
import event.PlantSelectedEvent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The garden view on the main screen: the game hosted by MainFragment loads and runs the garden. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h480dp-land")
class GardenViewTest {
    @After
    fun tearDown() = stopKoin()

    private val screen = GardenScreen()
    private val fragment get() = screen.fragment
    private val game get() = screen.game
    private fun startGarden() = screen.start()
    private fun cells() = screen.cells()
    private fun map() = screen.map()
    private fun send(event: GameEvent) = screen.send(event)
    private fun click(button: android.view.View) = screen.click(button)
    private fun cell(index: Int) = screen.cell(index)
    private fun tap(index: Int) = screen.tap(index)
    private fun count(key: String) = screen.count(key)

    @Test
    fun theLoadingEndsThroughTheGameAndItsEngineHoldsTheCurrentMap() {
        startGarden()
        assertNotNull("the engine starts once the game's assets are loaded", game.engine)
        assertTrue(game.assets().progress.isFinished)
        assertEquals(13 * 8, map().data.size)
        assertEquals(13 * 8, cells().size())
        val objects = map().data.mapNotNull { it.objectState?.type }.toSet()
        assertEquals(setOf(ObjectType.STONE, ObjectType.STUMP, ObjectType.WEED), objects)
    }

    @Test
    fun plantWaterAndHarvestByTappingCells() {
        startGarden()
        val carrot = koin().get<PlantType>().getById("carrot")
        runBlocking { koin().get<InventoryRepository>().add(carrot.lowerCaseId, 2) }
        val stock = count(carrot.lowerCaseId)
        val free = map().data.indexOfFirst { it.objectState == null && it.plantState == null }

        // Plant: pick the plant, switch to planting, tap an empty cell. The plant panel is not in
        // the app yet, so the test sends its two events.
        send(PlantSelectedEvent(carrot))
        send(PlantModeEvent(true))
        tap(free)
        framesUntil { map().data[free].plantState != null }
        assertEquals(carrot.lowerCaseId, map().data[free].plantState!!.plantId)
        assertEquals(stock - 1, count(carrot.lowerCaseId))

        // Water with the watering tool, once the garden view shows the plant.
        framesUntil { PlantState2.mapper.get(cell(free)) != null }
        assertNull(map().data[free].wateringState)
        click(fragment.binding.wateringButton)
        tap(free)
        framesUntil { map().data[free].wateringState != null }

        // Harvest once ripe: the game clock moves on by the growing time.
        val points = count("200")
        koin().get<TimerState>().timestamp -= (carrot.growingTimeInSeconds * 1000).toLong()
        framesUntil { map().data[free].plantState?.isReadyToHarvest == true }
        val crops = count(carrot.lowerCaseId)
        click(fragment.binding.harvestButton)
        tap(free)
        framesUntil { map().data[free].plantState == null }
        assertTrue(count(carrot.lowerCaseId) > crops)
        assertTrue(count("200") > points)
    }
}
