/*
 * Renders the main screen with native graphics at two landscape phone sizes. Each size is checked
 * twice, at level 1 and after enough XP for level 10 brings in all helpers. check waits for the
 * plant panel to fill and saves a screenshot. It then verifies that every icon control, garden row
 * and helper button is whole and labelled, and that the whole panel rows match the inventory list.
 * Last, touching a row must open the planting bar clear of both panels.
 */
package com.example.app.android.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.koin
import app.domain.repository.InventoryRepository
import app.tiers.Thresholds
import com.soldalio.greenempire.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The main screen on phone-sized screens, at level 1 and at level 10 with all four helpers: every
 * icon control shows its word, the plant panel's rows show and scroll, and a finger on a row picks
 * its plant for the planting bar, which leaves the panel clear.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenFitTest {
    @After
    fun tearDown() = stopKoin()

    private val screen = GardenScreen()
    private val binding get() = screen.fragment.binding
    private fun string(id: Int) = screen.fragment.getString(id)

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    fun smallPhone() = controlsAndPlantPanelFit("640x360")

    @Test
    @Config(qualifiers = "w800dp-h480dp-land")
    fun phone() = controlsAndPlantPanelFit("800x480")

    private fun controlsAndPlantPanelFit(size: String) {
        screen.start()
        val progress = binding.loadingBinding.progressBar
        // Start-up loading must have filled the bar to its max.
        assertEquals(progress.max, progress.progress, 0f)
        check(size, level = 1, pick = 0)
        // Index 9 holds the XP for level 10, the index being one below the level, as in start of
        // HelpersAndGardensTest.
        runBlocking { koin().get<InventoryRepository>().add("200", Thresholds.thresholds[9].toInt()) }
        // Helper buttons appear as the level rises, so the test waits for all four before
        // checking.
        idleUntil { binding.levelLabel.text.endsWith(" 10") && helperWords().keys.all { it.isShown } }
        check(size, level = 10, pick = 1)
    }

    private fun check(size: String, level: Int, pick: Int) {
        val panel = screen.fragment.plantsInInventoryView.root as RecyclerView
        val stock = screen.fragment.plantsInInventoryView.adapter.currentList
        // Waiting until no adapter updates are pending keeps the panel's children in step with
        // currentList.
        framesUntil { panel.childCount > 0 && !panel.hasPendingAdapterUpdates() }
        // Saved, for example, as main-800x480-level10.
        binding.root.screenshot("main-$size-level$level")

        val words = mapOf(
            binding.dailyLoginBonusButton to R.string.daily_bonus_title, binding.shopButton to R.string.shop_title,
            binding.settingsButton to R.string.menu_title, binding.harvestButton to R.string.harvest,
            binding.wateringButton to R.string.watering, binding.objectRemovalButton to R.string.object_removal,
            binding.placesButton to R.string.places_title,
        )
        words.forEach { (control, word) ->
            assertTrue(string(word), control.showsWhole() && drawsAWordUnderItsIcon(control))
            assertEquals(string(word), control.contentDescription)
        }
        val gardens = screen.fragment.gardenListView.root as RecyclerView
        (0 until gardens.childCount).map { gardens.getChildAt(it) }.forEach {
            assertTrue(it.showsWhole() && drawsAWordUnderItsIcon(it))
            assertEquals(string(R.string.garden), it.contentDescription)
        }
        // Only shown helpers are checked. Each must show exactly its title as text, and its child
        // at index 1 must be whole too.
        helperWords().filterKeys { it.isShown }.forEach { (helper, word) ->
            assertTrue(string(word), helper.showsWhole() && helper.texts() == listOf(string(word)) && helper.getChildAt(1).showsWhole())
        }

        val rows = (0 until panel.childCount).map { panel.getChildAt(it) }
        assertTrue(rows.isNotEmpty())
        // Rows are paired with list entries by position, so the first child is taken to show the
        // first entry. Only wholly visible rows are compared, and having none fails the test.
        rows.zip(stock).filter { (row, _) -> row.showsWhole() }.ifEmpty { throw AssertionError("no whole row") }
            .forEach { (row, entry) ->
                assertEquals(listOf(entry.plant.name, entry.quantity.toString()), row.texts())
            }
        // Touches closer than the click gate's cooldown count once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // pick is 0 at level 1 and 1 at level 10, so two different rows are tried.
        rows[pick].touch()
        val picked = stock[pick].plant
        framesUntil { binding.actionPlantingBinding.root.isShown && binding.actionPlantingBinding.plantNameLabel.text == picked.name }
        val bar = binding.actionPlantingBinding.root.rectInWindow()
        // The planting bar must cover neither the plant panel nor the left panel.
        assertFalse(Rect.intersects(bar, panel.rectInWindow()))
        assertFalse(Rect.intersects(bar, binding.leftPanel.rectInWindow()))
    }

    /** The four helper buttons, each with the word it shows. */
    private fun helperWords() = mapOf(
        binding.harvestingHelperButton to R.string.wiki_article_helpers_harvesting_helper_title,
        binding.wateringHelperButton to R.string.wiki_article_helpers_watering_helper_title,
        binding.weedingHelperButton to R.string.wiki_article_helpers_weeding_helper_title,
        binding.sowingHelperButton to R.string.wiki_article_helpers_sowing_helper_title,
    )

    /** Dark pixels of the word in the bottom padding, under the icon. */
    private fun drawsAWordUnderItsIcon(control: View): Boolean {
        // Draws the control into a bitmap and scans only the rows of its bottom padding; with
        // height 60 and padding 12 these are rows 48 to 59. A pixel whose red channel is under 100
        // counts as word ink.
        val bitmap = Bitmap.createBitmap(control.width, control.height, Bitmap.Config.ARGB_8888)
        control.draw(Canvas(bitmap))
        return (control.height - control.paddingBottom until control.height).any { y ->
            (0 until control.width).any { x -> Color.red(bitmap.getPixel(x, y)) < 100 }
        }
    }
}
