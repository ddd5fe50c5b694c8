/*
 * Drives the main screen through GardenScreen to test the helper buttons and the garden list.
 * start sets XP and money in the inventory, then waits for the level label. pressHelper clicks a
 * helper and confirms its popup. The garden tests restart the screen and Koin so that start-up
 * creates the gardens for the level reached. Game effects are read from the map data after
 * framesUntil has run game frames, and UI effects are awaited with idleUntil on the main looper.
 */
package com.example.app.android.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.core.koin
import app.core.restartKoin
import app.domain.repository.GameStateHolder
import app.domain.repository.InventoryRepository
import app.domain.repository.CurrentMapIdHolder
import app.ixrotro.SowingHelperFragment
import app.ui2.AvatarDrawable
import app.places.PlacesDialogFragment
import app.state2.ObjectGraphic
import app.tiers.Thresholds
import com.example.app.domain.model.GardenType
import com.example.app.domain.model.gamestate.PlantState
import com.soldalio.greenempire.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The helper buttons and the gardens of the main screen, from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h480dp-land")
class HelpersAndGardensTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * A var because restart() replaces it with a newly started screen; binding and the other
     * getters read this field on every use.
     */
    private var screen = GardenScreen()
    private val binding get() = screen.fragment.binding
    /**
     * Resolved on every use, so after restartKoin it comes from the new container.
     */
    private val inventory get() = koin().get<InventoryRepository>()

    /** Starts the main screen with this much XP and money. */
    private fun start(level: Int = 1, money: Int = 0): GardenScreen {
        screen.start()
        runBlocking {
            // XP goes to item "200" and money to "100"; for level 3 the XP added is thresholds[2].
            // Money is set by adding the difference from the current count, so with 10_000 held
            // and money = 0 the call adds -10_000.
            inventory.add("200", Thresholds.thresholds[level - 1].toInt())
            inventory.add("100", money - inventory.getCount("100"))
        }
        // For level 3 this waits for a label ending in " 3", so the HUD has taken in the new XP
        // before the test acts.
        idleUntil { binding.levelLabel.text.endsWith(" $level") }
        return screen
    }

    /**
     * The tests treat a hardware layer as the mark of a greyed helper button, one not yet hired.
     */
    private fun greyed(view: View) = view.layerType == View.LAYER_TYPE_HARDWARE

    /** Presses the helper's button, then the action button of the popup titled so. */
    private fun pressHelper(button: View, popupTitle: Int) {
        idleUntil { button.isShown }
        screen.click(button)
        // The cast fails if the newest dialog is not an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(string(popupTitle), dialog.findViewById<TextView>(R.id.title_label)!!.text.toString())
        screen.click(dialog.findViewById(R.id.action_button)!!)
    }

    private fun string(id: Int) = screen.fragment.getString(id)

    /**
     * True when any text shown under the fragment's root equals text.
     */
    private fun shows(text: String) = text in binding.root.texts()

    private fun gardenRows() = screen.fragment.gardenListView.root as RecyclerView

    private fun gardens() = screen.fragment.gardenListView.adapter.currentList

    private fun currentMap() = koin().get<CurrentMapIdHolder>().value

    private fun ripePlants(vararg cells: Int) = cells.forEach {
        // Cells are indexed row * 13 + column, so 14 is row 1 column 1 and 30 is row 2 column 4.
        // The object is cleared so that only the carrot plant, built with 0f and true, stays.
        screen.map().data[it].apply { objectState = null; plantState = PlantState("carrot", 0f, true) }
    }

    @Test
    fun helpersShowFromTheirLevelsWithTheirAvatars() {
        start(level = 1)
        // At level 1 only the weeding and sowing helpers show, and the sowing one starts greyed.
        idleUntil { binding.weedingHelperButton.isShown && binding.sowingHelperButton.isShown }
        assertEquals(View.GONE, binding.harvestingHelperButton.visibility)
        assertEquals(View.GONE, binding.wateringHelperButton.visibility)
        assertTrue(greyed(binding.sowingHelperButton))
        // Adds the XP that start uses for level 3, which brings the harvesting and watering
        // helpers into view.
        runBlocking { inventory.add("200", Thresholds.thresholds[2].toInt()) }
        idleUntil { binding.harvestingHelperButton.isShown && binding.wateringHelperButton.isShown }
        assertTrue(greyed(binding.wateringHelperButton))
        val icons = listOf(binding.harvestingHelperIcon, binding.wateringHelperIcon, binding.weedingHelperIcon, binding.sowingHelperIcon)
        // Avatars can arrive after the buttons show, so the background is awaited rather than
        // asserted.
        idleUntil { icons.all { it.background is AvatarDrawable } }
    }

    @Test
    fun theWateringHelperIsHiredForMoneyThenWatersAll() {
        // Exactly 1_000_000 money; the asserts below find 0 left, so the hire costs all of it.
        start(level = 3, money = 1_000_000)
        pressHelper(binding.wateringHelperButton, R.string.popup_buy_watering_helper_title)
        idleUntil { !greyed(binding.wateringHelperButton) }
        assertEquals(0, screen.count("100"))
        assertEquals(1, screen.count("watering_helper"))

        val cells = listOf(0, 14)
        cells.forEach { screen.map().data[it].apply { objectState = null; plantState = PlantState("carrot") } }
        // A second click, now that the helper is hired, sets it watering.
        screen.click(binding.wateringHelperButton)
        framesUntil { cells.all { screen.map().data[it].wateringState != null } }
        cells.forEach { assertTrue(screen.map().data[it].plantState!!.processingTime > 0f) }
    }

    @Test
    fun notEnoughMoneyForTheWateringHelper() {
        // One short of the price: the hire is refused, and neither the money nor the helper count
        // changes.
        start(level = 3, money = 999_999)
        pressHelper(binding.wateringHelperButton, R.string.popup_buy_watering_helper_title)
        idleUntil { shows(string(R.string.warning_not_enough_kt)) }
        assertEquals(0, screen.count("watering_helper"))
        assertEquals(999_999, screen.count("100"))
        assertTrue(greyed(binding.wateringHelperButton))
    }

    @Test
    fun theHarvestingHelperHarvestsAll() {
        start(level = 2)
        idleUntil { binding.harvestingHelperButton.isShown }
        val stock = screen.count("carrot")
        ripePlants(0, 14, 30)
        screen.click(binding.harvestingHelperButton)
        framesUntil { listOf(0, 14, 30).all { screen.map().data[it].plantState == null } }
        // At least one carrot must come from each of the three cells; >= allows more.
        assertTrue(screen.count("carrot") >= stock + 3)
    }

    @Test
    fun theSowingHelperOpensTheSowingPanel() {
        start(level = 1)
        idleUntil { binding.sowingHelperButton.isShown }
        screen.click(binding.sowingHelperButton)
        assertNotNull(screen.launcher.awaitFragment<SowingHelperFragment>())
    }

    @Test
    fun gardensComeWithLevelsAreBoughtAndSwitched() {
        // Level 10 at start: a second normal garden (locked) and the flower garden (open) are made.
        start(level = 10)
        val first = currentMap()
        // Gardens are made at start-up, so the level-10 XP only yields them after a restart.
        restart()
        idleUntil { gardens().size == 3 }
        // The list selects the garden that was current before the restart.
        assertEquals(first, screen.fragment.gardenListView.adapter.selectionTracker.value)
        val locked = gardens().single { !it.unlocked }
        assertEquals(GardenType.NORMAL, locked.type)

        // A locked garden without the money: the warning, nothing changes, the list keeps its order.
        val order = gardens()
        clickGarden(locked.mapId)
        idleUntil { shows(string(R.string.warning_not_enough_kt)) }
        assertEquals(order, gardens())

        // With the money it is unlocked; choosing it then switches the garden.
        runBlocking { inventory.add("100", 2_500_000) }
        clickGarden(locked.mapId)
        idleUntil { gardens().single { it.mapId == locked.mapId }.unlocked }
        assertEquals(0, screen.count("100"))
        // The first click on a locked garden unlocks it; this second click on the now unlocked
        // garden switches to it.
        clickGarden(locked.mapId)
        idleUntil { currentMap() == locked.mapId }
        assertSwitchedTo(locked.mapId)
    }

    @Test
    fun theGardenPlaceShowsTheGardenListAndSwitches() {
        start(level = 10)
        restart()
        idleUntil { gardens().size == 3 }
        val flower = gardens().single { it.type == GardenType.FLOWER }
        screen.click(binding.placesButton)
        val places = screen.launcher.awaitFragment<PlacesDialogFragment>()
        screen.click(places.requireView().findViewById<View>(R.id.garden_button)!!)
        idleUntil { places.view == null }
        assertTrue(gardenRows().isShown)
        clickGarden(flower.mapId)
        idleUntil { currentMap() == flower.mapId }
        assertSwitchedTo(flower.mapId)

        // The flower garden keeps its rule: nothing is harvested there.
        ripePlants(0)
        screen.click(binding.harvestingHelperButton)
        // framesUntil { true } returns after a single 16 ms step, so this runs ten frames.
        repeat(10) { framesUntil { true } }
        assertNotNull(screen.map().data[0].plantState)
    }

    /** Leaves the main screen and saves, then starts again: start-up makes the gardens of the level reached. */
    private fun restart() {
        screen.leave()
        restartKoin()
        // screen is reassigned so that every getter of this test reads the newly started screen.
        screen = GardenScreen().start()
    }

    private fun clickGarden(mapId: String) {
        // Clicks closer than the click gate's cooldown count once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Waits until the row of that garden is bound. If no garden has mapId, indexOfFirst gives
        // -1, no holder appears and idleUntil fails after 20 seconds.
        idleUntil { gardenRows().findViewHolderForAdapterPosition(gardens().indexOfFirst { it.mapId == mapId }) != null }
        screen.click(gardenRows().findViewHolderForAdapterPosition(gardens().indexOfFirst { it.mapId == mapId })!!.itemView)
    }

    /** The game view shows the cells of the chosen garden. */
    private fun assertSwitchedTo(mapId: String) {
        // getValue throws when the game state holds no map for mapId.
        val cells = koin().get<GameStateHolder>().get()!!.mapStates.getValue(mapId).data
        framesUntil {
            // Each cell entity must show the object of the cell at row * 13 + column. An entity
            // with no ObjectGraphic matches a cell with no object, since both sides are null.
            // Frames run until all cells match.
            screen.cells().all { e ->
                val p = app.state2.GridPosition.mapper.get(e)
                (ObjectGraphic.mapper.get(e)?.objectType) == cells[p.row * 13 + p.column].objectState?.type
            }
        }
        assertEquals(mapId, screen.fragment.gardenListView.adapter.selectionTracker.value)
    }
}
