package com.example.app.android.ui

import androidx.lifecycle.lifecycleScope
import app.core.koin
import app.domain.repository.GameStateHolder
import app.domain.repository.InventoryRepository
import app.domain.repository.PlantType
import app.domain.repository.TimerState
import app.domain.repository.ValueStore
import app.game.GameFragment
import app.game.GardenGame
import app.state2.GridPosition
import app.state2.PlacementState
import app.state2.PlantState2
import app.ui.MyScreen
import app.ui.main.MainFragment
import base.GameEvent
import com.badlogic.ashley.core.Family
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.math.Matrix4
import com.badlogic.gdx.math.Vector2
import com.example.app.domain.model.ObjectType
import com.example.app.domain.model.gamestate.MapState
import event.PlantModeEvent
import event.PlantSelectedEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The garden view on the main screen: the game hosted by MainFragment loads and runs the garden. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h480dp-land")
class GardenViewTest {
    @After
    fun tearDown() = stopKoin()

    private lateinit var fragment: MainFragment
    private lateinit var game: GardenGame

    private fun startGarden() {
        val launcher = Robolectric.buildActivity(AndroidLauncher::class.java).setup().get()
        fragment = launcher.awaitMainFragment()
        game = (fragment.childFragmentManager.findFragmentById(com.soldalio.greenempire.R.id.game_view_container) as GameFragment).game
        assertFalse(fragment.binding.loadingBinding.actionButton.isEnabled)
        framesUntil { fragment.binding.loadingBinding.actionButton.isEnabled && cells().size() == 13 * 8 }
        fragment.binding.loadingBinding.actionButton.performClick()
    }

    private fun cells() = game.engine?.getEntitiesFor(Family.all(GridPosition::class.java).get())
        ?: com.badlogic.ashley.utils.ImmutableArray(com.badlogic.gdx.utils.Array())

    private fun map(): MapState = koin().get<GameStateHolder>().get()!!.mapStates.getValue(koin().get<ValueStore>().value!!)

    private fun send(event: GameEvent) {
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.actionChannel.emit(event) }
        repeat(2) { framesUntil { true } }
    }

    private fun click(button: android.view.View) {
        button.performClick()
        repeat(2) { framesUntil { true } }
    }

    private fun cell(index: Int) = cells().first { GridPosition.mapper.get(it).let { p -> p.row * 13 + p.column == index } }

    /** A tap on the cell through the game's input, at the cell's place on the screen. */
    private fun tap(index: Int) {
        val cell = cell(index)
        val point = Vector2()
        PlacementState.mapper.get(cell).state.getCenter(point)
        (game.screen as MyScreen).worldView.toScreenCoordinates(point, Matrix4())
        // The gesture detector counts taps closer than its tap interval (real time) as one
        // double tap; a tap is a single one.
        Thread.sleep(500)
        val input = Gdx.input.inputProcessor
        input.touchDown(point.x.toInt(), point.y.toInt(), 0, 0)
        input.touchUp(point.x.toInt(), point.y.toInt(), 0, 0)
        repeat(5) { framesUntil { true } }
    }

    private fun count(key: String) = runBlocking { koin().get<InventoryRepository>().getCount(key) }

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
