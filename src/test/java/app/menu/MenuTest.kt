/*
 * Drives the real launcher through GardenScreen under Robolectric: each test starts the screen,
 * taps buttons as a user would, and runs the main looper with idleUntil or framesUntil until the
 * expected fragment, row or view appears. Every tap is preceded by a pause so the click gates'
 * cooldown has passed. Koin is stopped after every test, and where a test needs a second start it
 * leaves the screen, restarts Koin and starts a new GardenScreen, as after a new process.
 */
package app.menu

import android.content.SharedPreferences
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.backup.CloudBackupDialogFragment
import app.backup.FileBackupDialogFragment
import app.core.koin
import app.core.restartKoin
import app.databinding.DialogFragmentDailyBonusesBinding
import app.databinding.LayoutWikiLevelListItemBinding
import app.databinding.LayoutWikiPlantListItemBinding
import app.databinding.LayoutWikiTopicListItemBinding
import app.databinding.LayoutArticleBinding
import app.databinding.LayoutStatisticsListItemBinding
import app.databinding.DialogFragmentWikiBinding
import app.databinding.LayoutStatisticsListHeaderBinding
import app.domain.inventory.AddHarvestedPlantsToInventory
import app.domain.repository.DailyLoginBonusSystem
import app.domain.repository.PlantRepository
import app.domain.usecases.GetWateringBonus
import app.quest.ResourceProvider
import app.shop.ShopDialogFragment
import app.statistics2.StatisticsDialogFragment
import app.tiers.Thresholds
import app.ui.dailyloginbonus.DailyLoginBonusDialogFragment
import app.ui.wiki2.WikiFragment
import com.example.app.android.widget.DialogFrameLayout
import com.example.app.android.ui.GardenScreen
import com.example.app.android.ui.awaitFragment
import com.example.app.android.ui.framesUntil
import com.example.app.android.ui.idleUntil
import com.example.app.android.ui.showsWhole
import com.example.app.domain.model.dailybonuses.Bonus
import com.soldalio.greenempire.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The menu, wiki, statistics, daily bonus and welcome screens, each from the launcher's main screen. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * A getter, so each read asks the current Koin container, which after restartKoin is the new
     * one.
     */
    private val resources get() = koin().get<ResourceProvider>()

    /** Lets the click gates' cooldown pass, as between two taps of a user. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Pauses first so the tap isn't swallowed by the previous tap's cooldown, then returns the
     * fragment of type T that the launcher shows.
     */
    private inline fun <reified T : Fragment> GardenScreen.open(button: View): T {
        pause()
        click(button)
        return launcher.awaitFragment()
    }

    private fun GardenScreen.openMenu(): MenuDialogFragment = open(fragment.binding.settingsButton)

    /** The binding of the list row at this position, scrolled into view. */
    private fun <B : ViewDataBinding> row(list: RecyclerView, position: Int): B {
        // RecyclerView binds only rows near the visible area, so the row is scrolled to and the
        // looper run until its holder exists before the binding is read.
        list.scrollToPosition(position)
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /**
     * The first RecyclerView that find meets, searching children from last to first.
     */
    private fun View.list(): RecyclerView = find { it is RecyclerView } as RecyclerView

    @Test
    fun menuOpensItsScreensAndShowsTheVersion() {
        val screen = GardenScreen().start()
        val menu = screen.openMenu()
        // The label is expected with a leading space before the version.
        assertEquals(" 1.1.4", menu.binding.versionLabel.text.toString())
        // Each button must bring up its own fragment type, checked through open's reified type.
        with(menu.binding) {
            screen.open<WikiFragment>(wikiButton)
            screen.open<StatisticsDialogFragment>(statisticsButton)
            screen.open<ShopDialogFragment>(shopButton)
            screen.open<CloudBackupDialogFragment>(cloudBackupButton)
            screen.open<FileBackupDialogFragment>(fileBackupButton)
        }
        // The panel's close button closes the menu.
        pause(); menu.requireView().findViewById<View>(R.id.close_button).performClick(); idleUntil { menu.view == null }
    }

    @Test
    fun wikiShowsTopicsPlantTableLevelTableAndArticles() {
        val screen = GardenScreen().start()
        val wiki = screen.open<WikiFragment>(screen.openMenu().binding.wikiButton)
        // findBinding walks up from the topic container to the view that holds the wiki's binding.
        val wikiBinding = DataBindingUtil.findBinding<DialogFragmentWikiBinding>(wiki.requireView().findViewById(R.id.topic_list_container))!!
        val topics = wikiBinding.topicListContainer.list()
        val content = wikiBinding.contentContainer
        fun topic(position: Int) = row<LayoutWikiTopicListItemBinding>(topics, position).textView
        // The seven topic rows in the order the list must show them.
        val names = listOf(R.string.wiki_category_plants, R.string.wiki_category_levels, R.string.wiki_article_helpers_title,
            R.string.wiki_article_gardens_title, R.string.category_watering_title, R.string.wiki_article_flower_garden_title,
            R.string.quests_screen_title).map(resources::getString)
        assertEquals(names, names.indices.map { topic(it).text.toString() })

        // The plant table first, by level then name.
        val plants = koin().get<PlantRepository>().values().sortedWith(compareBy({ it.level }, { it.name }))
        val plantRow = row<LayoutWikiPlantListItemBinding>(content.list(), 0)
        // The first row shows the name, crop count and level as plain text.
        assertEquals(listOf(plants[0].name, plants[0].crops.toString(), plants[0].level.toString()),
            listOf(plantRow.nameLabel, plantRow.quantityLabel, plantRow.levelLabel).map { it.text.toString() })
        val last = row<LayoutWikiPlantListItemBinding>(content.list(), plants.size - 1)
        assertEquals(plants.last().name, last.nameLabel.text.toString())

        // The condition holds at once; the call only lets the looper run after the click before
        // rows are read.
        pause(); topic(1).performClick(); idleUntil { true }
        val level2 = row<LayoutWikiLevelListItemBinding>(content.list(), 1)
        // Row 1 is level 2; only digits are kept from the points label so words around the number
        // don't matter, e.g. "500 points" gives "500".
        assertEquals(listOf("2", Thresholds.thresholds[1].toString()), listOf(level2.nameLabel.text.toString(), level2.pointsLabel.text.toString().filter(Char::isDigit)))

        // Topic 4 is the watering article, per the names list above.
        pause(); topic(4).performClick(); idleUntil { true }
        val article = DataBindingUtil.getBinding<LayoutArticleBinding>(content.getChildAt(0))!!.textView.text.toString()
        assertTrue(article.startsWith(resources.getString(R.string.category_watering_title) + "\n" + wiki.getString(R.string.wiki_article_watering_body)))
    }

    @Test
    fun statisticsShowTheRecordedHarvestAndTheWateringBonus() {
        val screen = GardenScreen().start()
        val carrot = koin().get<PlantRepository>().getById("carrot")
        // Stock before the harvest, so the test works with any starting inventory.
        val stock = screen.count(carrot.lowerCaseId)
        runBlocking { koin().get<AddHarvestedPlantsToInventory>().execute(AddHarvestedPlantsToInventory.Parameter(setOf(carrot to 2))) }
        // Measured as the inventory change; this same number must appear in the statistics below.
        val harvested = screen.count(carrot.lowerCaseId) - stock
        // Four seconds of play on the main screen.
        val playStart = SystemClock.uptimeMillis()
        framesUntil { SystemClock.uptimeMillis() - playStart >= 4_000 }

        val statistics = screen.open<StatisticsDialogFragment>(screen.openMenu().binding.statisticsButton)
        val list = statistics.requireView().list()
        // Waits until the adapter has items and at least one row is laid out, so the checks below
        // have rows to read.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        // The first row must be fully visible, not cut off by the dialog.
        assertTrue(list.getChildAt(0).showsWhole())
        // Every position is bound and mapped to a name and value pair; header rows become a pair
        // with an empty value, which is how they are told apart below.
        val rows = (0 until list.adapter!!.itemCount).map { position ->
            row<ViewDataBinding>(list, position).let {
                when (it) {
                    is LayoutStatisticsListItemBinding -> it.nameLabel.text.toString() to it.valueLabel.text.toString()
                    else -> (it as LayoutStatisticsListHeaderBinding).labelView.text.toString() to ""
                }
            }
        }
        val headers = listOf(R.string.category_general_title, R.string.category_harvesting_title, R.string.category_watering_title).map(resources::getString)
        // Headers are the pairs with empty values, and they must come in this order: general,
        // harvesting, watering.
        assertEquals(headers, rows.filter { it.second.isEmpty() }.map { it.first })
        assertTrue(rows.contains(resources.getString(R.string.total_plants_harvested) to harvested.toString()))
        // The per-plant row is the harvested label followed by the lower-cased plant name.
        assertTrue(rows.contains("${resources.getString(R.string.harvested)} ${carrot.name.lowercase()}" to harvested.toString()))
        // The playing time is parsed as a Kotlin Duration string; requiring at least 3 seconds
        // leaves slack under the 4 seconds played.
        assertTrue(kotlin.time.Duration.parse(rows.single { it.first == resources.getString(R.string.playing_time) }.second).inWholeSeconds >= 3)
        val bonus = runBlocking { koin().get<GetWateringBonus>().execute() }
        // The watering bonus row is last and shows the bonus as a whole percentage: 0.25 gives
        // "25%".
        assertEquals(resources.getString(R.string.growing_time_bonus) to "${(bonus * 100f).toInt()}%", rows.last())
    }

    @Test
    fun dailyBonusClaimsTheUnlockedDayOnceAndTellsWhatItGave() {
        val screen = GardenScreen().start()
        // single() requires exactly one unlocked bonus on a fresh start, the day the dialog can
        // claim.
        val bonus = koin().get<DailyLoginBonusSystem>().unlockedBonuses.single()
        val dialog = screen.open<DailyLoginBonusDialogFragment>(screen.fragment.binding.dailyLoginBonusButton)
        val binding = DataBindingUtil.getBinding<DialogFragmentDailyBonusesBinding>(dialog.requireView())!!
        val days = binding.listContainer.list()
        // Seven rows, one per day.
        idleUntil { days.adapter?.itemCount == 7 }
        assertEquals(View.VISIBLE, binding.actionButton.visibility)

        // Expected counts after claiming: a KtBonus adds its amount to item "100", and a product
        // bonus adds each plant's quantities summed, e.g. carrot 3 and carrot 2 add 5 carrots to
        // the current stock.
        val before = when (bonus) {
            is Bonus.KtBonus -> mapOf("100" to bonus.amount)
            is Bonus.ProductBonus -> bonus.products.groupBy({ koin().get<PlantRepository>().getById(it.first).lowerCaseId }, { it.second }).mapValues { it.value.sum() }
        }.mapValues { (key, amount) -> screen.count(key) + amount }
        binding.actionButton.performClick()
        idleUntil { binding.noMoreToCollectTooltip.visibility == View.VISIBLE }
        // Each count must have risen by exactly the bonus.
        assertEquals(before, before.mapValues { screen.count(it.key) })
        assertEquals(View.GONE, binding.actionButton.visibility)
        // The first day's row is the claimed one and shows its collected mark.
        idleUntil { days.getChildAt(0).findViewById<View>(R.id.collected_mark).visibility == View.VISIBLE }

        // A tap on the collected day tells what it gave.
        pause(); days.getChildAt(0).performClick(); idleUntil { binding.toastContainer.childCount > 0 }
        // The toast is either the TextView itself or a group whose first child is that TextView.
        val toast = binding.toastContainer.getChildAt(0).let { it as? TextView ?: (it as ViewGroup).getChildAt(0) as TextView }
        assertTrue(toast.text.startsWith(resources.getString(R.string.received)))

        // Opened again: the hint, and nothing more to claim.
        dialog.dismiss()
        // Reopening builds a new dialog, so its binding is fetched anew.
        val again = DataBindingUtil.getBinding<DialogFragmentDailyBonusesBinding>(screen.open<DailyLoginBonusDialogFragment>(screen.fragment.binding.dailyLoginBonusButton).requireView())!!
        idleUntil { again.noMoreToCollectTooltip.visibility == View.VISIBLE }
        assertEquals(View.GONE, again.actionButton.visibility)
        // Reopening must not grant the bonus again: the counts are unchanged.
        assertEquals(before, before.mapValues { screen.count(it.key) })
    }

    @Test
    fun welcomeOnTheFirstStartThenTheTutorialEndsOnTheDailyBonus() {
        val screen = GardenScreen().start()
        // On a first start a welcome dialog shows; a tap on its DialogFrameLayout dismisses it.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val welcome = ShadowDialog.getLatestDialog()
        welcome.window!!.decorView.find { it is DialogFrameLayout }!!.performClick()

        // Seven prompts, each dismissed by a tap on its dimmed background.
        fun prompt() = screen.launcher.window.decorView.find { it.javaClass.name.endsWith("PromptView") }
        // prompt() searches the launcher's whole window for a view whose class name ends in
        // PromptView.
        repeat(7) {
            framesUntil { prompt() != null }
            val shown = prompt()!!
            // A touch down at (1, 1), in the corner, lands on the dimmed background rather than on
            // a highlighted target.
            shown.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            // Waits until the shown prompt is gone or replaced, compared by identity, before
            // handling the next one.
            framesUntil { prompt() !== shown }
        }
        // After the last prompt the daily bonus dialog must open, and the dismissal must be stored
        // in shared preferences.
        screen.launcher.awaitFragment<DailyLoginBonusDialogFragment>()
        assertTrue(koin().get<SharedPreferences>().getBoolean("welcome_dismissed", false))

        // The second start shows no welcome.
        screen.leave()
        // The preferences written above stay in place across the restart, so the second start sees
        // the welcome as dismissed.
        restartKoin()
        // If a new welcome showed, ShadowDialog's latest dialog would no longer be this one.
        val latest = ShadowDialog.getLatestDialog()
        val again = GardenScreen().start()
        // Three frames give the second start time to show a welcome or a prompt if it were going
        // to.
        repeat(3) { framesUntil { true } }
        assertSame(latest, ShadowDialog.getLatestDialog())
        assertNull(again.launcher.window.decorView.find { it.javaClass.name.endsWith("PromptView") })
    }

    /**
     * Depth-first search that tries the view itself, then its children from last to first, so the
     * child drawn on top is found first.
     */
    private fun View.find(predicate: (View) -> Boolean): View? = when {
        predicate(this) -> this
        this is ViewGroup -> (childCount - 1 downTo 0).firstNotNullOfOrNull { getChildAt(it).find(predicate) }
        else -> null
    }
}
