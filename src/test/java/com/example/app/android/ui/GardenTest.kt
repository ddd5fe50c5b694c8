/*
 * Robolectric tests that play the garden on the main screen in an 800 by 480 dp landscape
 * configuration. Each test calls screen.start() and then acts as a user does. It picks plants in
 * the left panel with real touches, taps cells through the game's input, long-presses through the
 * game view, and clicks tool and dialog buttons. Time is moved on by lowering the shared
 * TimerState timestamp. Results are read from the map state in Koin and from the entity components
 * that draw each cell. Waits use framesUntil and idleUntil, because the game acts over several
 * frames.
 */
package com.example.app.android.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.koin
import app.domain.repository.GameStateHolder
import app.domain.repository.InventoryRepository
import app.domain.repository.PlantRepository
import app.domain.repository.StatisticsRepository
import app.domain.repository.TimerState
import app.format.ValueFormatter
import app.gamestate.CreateNewMap
import app.state2.WaterBadge
import app.state2.ObjectGraphic
import app.state2.TileBounds
import app.state2.PlantGraphic
import app.state2.ReadyBadge
import app.ui.GardenMapScreen
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.backends.android.AndroidGraphics
import com.badlogic.gdx.math.Matrix4
import com.badlogic.gdx.math.Vector2
import com.example.app.domain.model.GardenType
import com.example.app.domain.model.ObjectType
import com.example.app.domain.model.Plant
import com.example.app.domain.model.StatisticType
import com.soldalio.greenempire.R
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
import org.robolectric.shadows.ShadowDialog

/** Plant, grow, water, harvest and remove on the main screen's garden. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h480dp-land")
class GardenTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * JUnit builds the class anew for each test, so every test gets a new screen.
     */
    private val screen = GardenScreen()
    private val fragment get() = screen.fragment
    private fun plant(id: String) = koin().get<PlantRepository>().getById(id)
    /**
     * This reads the cell's state in the map data. screen.cell gives the drawn entity for the same
     * index.
     */
    private fun cell(index: Int) = screen.map().data[index]
    /**
     * Returns -1 when every cell holds an object or a plant.
     */
    private fun freeCell() = screen.map().data.indexOfFirst { it.objectState == null && it.plantState == null }
    /**
     * Money is the inventory count under the key "100".
     */
    private fun money() = screen.count("100")
    private fun add(key: String, amount: Int) = runBlocking { koin().get<InventoryRepository>().add(key, amount) }

    /** The row of this plant in the left panel, scrolled into view. */
    private fun panelRow(plant: Plant): View {
        val list = fragment.plantsInInventoryView.root as RecyclerView
        var row: View? = null
        // The adapter's list is read anew each frame, because it can change while frames run.
        fun rows() = fragment.plantsInInventoryView.adapter.currentList
        try {
            framesUntil {
                val position = rows().indexOfFirst { it.plant.id == plant.id }
                // Scrolling asks the RecyclerView to lay out the row. Its view holder exists only
                // after a later layout, so the lookup repeats frame by frame. A plant not in the
                // list gives position -1, which finds no holder and keeps the wait going.
                if (position >= 0) list.scrollToPosition(position)
                row = list.findViewHolderForAdapterPosition(position)?.itemView
                row != null
            }
        } catch (e: IllegalStateException) {
            throw AssertionError("${plant.id} not in the panel's ${list.height} px: ${rows().map { it.plant.id }}", e)
        }
        return row!!
    }

    private fun amountShown(plant: Plant) = panelRow(plant).findViewById<TextView>(R.id.amount_label).text.toString()

    /** Picks the plant in the left panel with a finger and taps the cell; the garden view then shows the plant. */
    private fun plantOn(index: Int, plant: Plant) {
        panelRow(plant).touch()
        // Frames run between the pick and the tap, so the game has the plant selected before the
        // cell is tapped.
        repeat(2) { framesUntil { true } }
        screen.tap(index)
        // The planting counts as shown once the cell's entity has a PlantGraphic.
        framesUntil { PlantGraphic.mapper.get(screen.cell(index)) != null }
    }

    /** Moves the game clock on by this many seconds. */
    private fun timePasses(seconds: Float) {
        // The stored timestamp is lowered by the seconds in milliseconds; 10 s takes off 10,000.
        koin().get<TimerState>().timestamp -= (seconds * 1000).toLong()
    }

    /** A finger held on the cell (through the game view's touch listener) until the long press fires. */
    private fun longPress(index: Int) {
        val point = Vector2()
        TileBounds.mapper.get(screen.cell(index)).bounds.getCenter(point)
        (screen.game.screen as GardenMapScreen).worldView.toScreenCoordinates(point, Matrix4())
        val view = (Gdx.graphics as AndroidGraphics).view
        val down = SystemClock.uptimeMillis()
        // Half a second of real time separates this press from an earlier tap, as in
        // GardenScreen.tap.
        Thread.sleep(500)
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, point.x, point.y, 0))
        // The finger stays down while frames run, until the growing panel shows; the long press
        // has fired by then.
        framesUntil { fragment.binding.actionGrowingBinding.root.isShown }
        // The up keeps the down's start time, so the two form one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, point.x, point.y, 0))
    }


    /**
     * Reads every text in the latest dialog's window.
     */
    private fun dialogTexts() = ShadowDialog.getLatestDialog().window!!.decorView.texts()

    private fun clickInDialog(id: Int) = screen.click(ShadowDialog.getLatestDialog().findViewById<View>(id))

    /** The first cell holding this object, once the garden view shows it. */
    private fun objectCell(type: ObjectType): Int {
        val index = screen.map().data.indexOfFirst { it.objectState?.type == type }
        // The index is returned only once the garden view has an ObjectGraphic on that cell.
        framesUntil { ObjectGraphic.mapper.get(screen.cell(index)) != null }
        return index
    }

    /**
     * The cost is formatted with the app's own ValueFormatter, so it matches what the dialogs
     * show.
     */
    private fun cost(amount: Int) = "Cost: " + koin().get<ValueFormatter>().formatGrams(amount)

    @Test
    fun pickAPlantInThePanelAndTapAnEmptyCellToPlantIt() {
        screen.start()
        val carrot = plant("carrot")
        val free = freeCell()
        // The panel starts with 10 carrots. Planting one takes it from the inventory at once, and
        // the panel's label catches up in later frames.
        assertEquals("10", amountShown(carrot))
        plantOn(free, carrot)
        assertEquals(carrot.id, cell(free).plantState!!.plantId)
        assertEquals(9, screen.count(carrot.lowerCaseId))
        framesUntil { amountShown(carrot) == "9" }
    }

    @Test
    fun aPlantGrowsThroughItsFramesToTheReadyMarkAndALongPressShowsItsTimeLeft() {
        screen.start()
        val carrot = plant("carrot")
        val free = freeCell()
        plantOn(free, carrot)
        val graphic = PlantGraphic.mapper.get(screen.cell(free))
        framesUntil { graphic.sprite != null }
        // The seedling frame is kept as texture and u. Half the growing time later, a changed u
        // shows that the sprite moved to another frame.
        val seedling = graphic.sprite!!.texture to graphic.sprite!!.u
        timePasses(carrot.growingTimeInSeconds / 2)
        framesUntil { graphic.sprite!!.u != seedling.second }

        longPress(free)
        val growing = fragment.binding.actionGrowingBinding
        assertEquals(carrot.name, growing.plantNameLabel.text.toString())
        // A label starting with zero hours and zero minutes means less than a minute is left.
        assertTrue(growing.growingTimeLabel.text.startsWith("00:00:"))

        // A further whole growing time takes the plant past ready.
        timePasses(carrot.growingTimeInSeconds)
        framesUntil { ReadyBadge.mapper.get(screen.cell(free))?.sprite != null }
        assertTrue(cell(free).plantState!!.isReadyToHarvest)
    }

    @Test
    fun theWateringToolWatersATappedPlantWithTheResearchBonus() {
        screen.start()
        // The watering research is given as an inventory item.
        add("research_watering_tier_5", 1)
        add("200", 40_000) // level 6, where pumpkins come
        val pumpkin = plant("pumpkin")
        add(pumpkin.lowerCaseId, 1)
        val free = freeCell()
        plantOn(free, pumpkin)
        // The processing time is measured just before watering, so the gain comes from the
        // watering alone.
        val before = cell(free).plantState!!.processingTime
        screen.click(fragment.binding.wateringButton)
        // The watering panel shows once the tool is chosen, and before any cell is tapped.
        assertTrue(fragment.binding.actionWateringBinding.root.isShown)
        screen.tap(free)
        framesUntil { cell(free).wateringState != null }
        // 5 % base and 10 % research of the time left; the game clock's own seconds come on top.
        val gained = cell(free).plantState!!.processingTime - before
        // For a growing time of 600 s with 10 s already done, the bonus is 0.15 × 590 = 88.5.
        val bonus = 0.15f * (pumpkin.growingTimeInSeconds - before)
        // The gain must be at least the bonus minus 1 and less than the bonus plus 30; in the
        // example, from 87.5 up to 118.5.
        assertTrue("gained $gained, bonus $bonus", gained >= bonus - 1 && gained < bonus + 30)
        framesUntil { WaterBadge.mapper.get(screen.cell(free))?.sprite != null }
    }

    @Test
    fun theHarvestToolHarvestsARipePlantAndTheLevelUpShowsItsPopup() {
        screen.start()
        val carrot = plant("carrot")
        val free = freeCell()
        plantOn(free, carrot)
        timePasses(carrot.growingTimeInSeconds)
        framesUntil { cell(free).plantState!!.isReadyToHarvest }
        screen.click(fragment.binding.harvestButton)
        screen.tap(free)
        framesUntil { cell(free).plantState == null }
        // The 10 carrots less the one planted leave 9, and the harvest adds the plant's crops.
        assertEquals(9 + carrot.crops, screen.count(carrot.lowerCaseId))
        assertEquals(carrot.crops, koin().get<StatisticsRepository>().getCount(StatisticType.TOTAL_PLANTS_HARVESTED.id))
        // 20 s of growing at level 1 give 5,000 points: level 4.
        assertEquals(5_000, screen.count("200"))
        // The level-up popup is a dialog, so the looper is idled until one is showing.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(dialogTexts().contains("Level up!"))
        // The level label updates after the points do, so it is waited for.
        idleUntil { fragment.binding.levelLabel.text.endsWith(" 4") }
    }

    @Test
    fun theRemoveToolRemovesATappedStoneForItsCostAndATappedPlantAfterItsConfirmation() {
        screen.start()
        val stone = objectCell(ObjectType.STONE)
        val objects = screen.map().data.count { it.objectState != null }
        val carrot = plant("carrot")
        val free = freeCell()
        plantOn(free, carrot)

        screen.click(fragment.binding.objectRemovalButton)
        screen.tap(stone)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Choosing the tool and tapping the stone asks for confirmation, showing the stone's cost.
        assertTrue(dialogTexts().containsAll(listOf("Remove this object?", cost(ObjectType.STONE.removeCost))))
        clickInDialog(R.id.remove_button)
        framesUntil { cell(stone).objectState == null }
        assertEquals(objects - 1, screen.map().data.count { it.objectState != null })
        // Money starts at 10,000, and the removal takes the stone's removeCost from it.
        assertEquals(10_000 - ObjectType.STONE.removeCost, money())

        // With the removal tool still chosen, tapping the plant asks again, this time for the
        // plant.
        screen.tap(free)
        // The text is checked as well, because the stone's dialog may still be the latest one
        // showing.
        idleUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && dialogTexts().contains("Remove this plant?") } == true }
        clickInDialog(R.id.remove_button)
        framesUntil { cell(free).plantState == null && PlantGraphic.mapper.get(screen.cell(free)) == null }
        // Removing the plant leaves the money unchanged.
        assertEquals(10_000 - ObjectType.STONE.removeCost, money())
    }

    @Test
    fun theWeedingHelperRemovesAllObjectsForTheirCost() {
        screen.start()
        // Adds up every object's removeCost; empty cells add 0. Giving exactly this sum means the
        // money should end back at 10,000.
        val total = screen.map().data.sumOf { it.objectState?.type?.removeCost ?: 0 }
        add("100", total)
        screen.click(fragment.binding.weedingHelperButton)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // endsWith is used because the cost closes a longer text.
        assertTrue(dialogTexts().any { it.endsWith(cost(total)) })
        clickInDialog(R.id.action_button)
        framesUntil { screen.map().data.all { it.objectState == null } }
        assertEquals(10_000, money())
    }

    @Test
    fun aFlowerGardenTakesFlowersOnly() {
        screen.start()
        add("200", 300) // level 2, where tulips come
        val carrot = plant("carrot")
        val tulip = plant("tulip")
        add(tulip.lowerCaseId, 1)
        // Carrots are selected before the switch, so the later tap tests whether the flower garden
        // takes them.
        screen.click(panelRow(carrot))
        val flowers = runBlocking { koin().get<CreateNewMap>().create(CreateNewMap.Parameter(GardenType.FLOWER)) }
        // The new map is put into the game state under its own id before the view model loads it.
        koin().get<GameStateHolder>().get()!!.mapStates[flowers.id] = flowers
        fragment.gardenViewModel.requestLoadMap(flowers.id)
        // The garden view shows the new map once every cell's ObjectGraphic matches whether that
        // cell holds an object in it.
        framesUntil { flowers.data.indices.all { (flowers.data[it].objectState != null) == (ObjectGraphic.mapper.get(screen.cell(it)) != null) } }
        // The panel then lists the tulip alone.
        framesUntil { fragment.plantsInInventoryView.adapter.currentList.map { it.plant } == listOf(tulip) }
        val free = freeCell()
        screen.tap(free)
        assertNull(cell(free).plantState)
        // The tap plants nothing, and all 10 carrots stay in the inventory.
        assertEquals(10, screen.count(carrot.lowerCaseId))
        plantOn(free, tulip)
        assertEquals(tulip.id, cell(free).plantState!!.plantId)
    }

    @Test
    fun aRemovalBeyondTheMoneyLeavesTheObjectAndSaysSo() {
        screen.start()
        val stump = objectCell(ObjectType.STUMP)
        screen.click(fragment.binding.objectRemovalButton)
        screen.tap(stump)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        clickInDialog(R.id.remove_button)
        // The message shows among the fragment's views. Forty more frames follow, so a removal
        // made late would show before the state is checked.
        framesUntil { fragment.binding.root.texts().contains("Not enough KT.") }
        repeat(40) { framesUntil { true } }
        assertNotNull(cell(stump).objectState)
        assertEquals(10_000, money())
    }

    @Test
    fun removingAllObjectsBeyondTheMoneyRemovesNothingAndSaysSo() {
        screen.start()
        val objects = screen.map().data.count { it.objectState != null }
        screen.click(fragment.binding.weedingHelperButton)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        clickInDialog(R.id.action_button)
        // As in the single removal, the message comes first and forty frames follow before the map
        // is counted again.
        framesUntil { fragment.binding.root.texts().contains("Not enough KT.") }
        repeat(40) { framesUntil { true } }
        assertEquals(objects, screen.map().data.count { it.objectState != null })
        // No money is taken when nothing is removed.
        assertEquals(10_000, money())
    }
}
