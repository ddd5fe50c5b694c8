package app.menu

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.app.levellist.LevelItem
import app.core.koin
import app.core.startUp
import app.domain.repository.PlantType
import app.domain.repository.StatisticsRepository
import app.domain.repository.ValueStore2
import app.format.ValueFormatter
import app.helpers.StatisticsListViewModel
import app.statistics.StatisticRow
import app.statistics.StatisticsListView
import app.ui.wiki2.Topic
import app.ui.wiki2.WikiVM
import app.ui.wiki.WikiTopicListView
import com.example.app.domain.model.StatisticType
import com.example.app.levellist.LevelListView
import com.soldalio.greenempire.R
import evviria.PlantListHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The wiki, statistics and menu dialogs wait for the panel shell and the menu's click listeners
// (see the report); these tests show their lists in a plain activity and move to the launcher
// once the dialogs open from there.
@RunWith(RobolectricTestRunner::class)
class MenuScreensTest {
    private lateinit var activity: FragmentActivity
    private lateinit var container: FrameLayout

    @Before
    fun setUp() {
        startUp()
        bindResourcesIfMissing()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        container = FrameLayout(activity)
        activity.setContentView(container)
    }

    @After
    fun tearDown() = stopKoin()

    private fun rows(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun wikiShowsTopicsPlantTableSortedByLevelThenNameAndLevelTable() {
        val vm = koin().get<WikiVM>()
        idle()
        val values = koin().get<ValueStore2>()
        val formatter = koin().get<ValueFormatter>()

        val topics = WikiTopicListView(activity.layoutInflater, container, app.clicks.CooldownClickGate(0))
        topics.bindItems(vm.categories.value)
        assertEquals(Topic.entries.toList(), topics.adapter.currentList.map { it.topic })
        assertEquals(values.getString(R.string.wiki_category_plants), topics.adapter.currentList[0].displayName)

        val plants = PlantListHolder(activity.layoutInflater, container, values, formatter)
        plants.bindItems(vm.plants.value)
        val expected = koin().get<PlantType>().values().sortedWith(compareBy({ it.level }, { it.name }))
        val plantAdapter = plants.root.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as ListAdapter<*, *>
        assertEquals(expected, plantAdapter.currentList.map { (it as evviria.Item).plant })

        val levels = LevelListView(activity.layoutInflater, container, values, formatter)
        levels.bindItems(vm.levels.value)
        val levelAdapter = levels.root.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as ListAdapter<*, *>
        assertEquals(28, levelAdapter.itemCount)
        assertEquals(LevelItem(2, 300L), levelAdapter.currentList[1])
    }

    @Test
    fun statisticsShowGeneralHarvestingAndWateringRows() {
        val carrot = koin().get<PlantType>().getById("carrot")
        runBlocking {
            koin().get<StatisticsRepository>().increment(StatisticType.TOTAL_PLANTS_HARVESTED.id, 7)
            koin().get<StatisticsRepository>().increment(carrot.harvestedKey, 7)
        }
        val vm = koin().get<StatisticsListViewModel>()
        idle()
        val values = koin().get<ValueStore2>()
        val items = vm.items.value
        val headers = items.filterIsInstance<StatisticRow.StatisticHeader>().map { it.text }
        assertEquals(listOf(R.string.category_general_title, R.string.category_harvesting_title, R.string.category_watering_title).map(values::getString), headers)
        val byName = items.filterIsInstance<StatisticRow.StatisticItem>().associate { it.name to it.value }
        assertEquals("7", byName.getValue(values.getString(R.string.total_plants_harvested)))
        assertEquals("7", byName.getValue("${values.getString(R.string.harvested)} ${carrot.name.lowercase()}"))
        val bonus = runBlocking { koin().get<app.domain.usecases.GetWateringBonus>().execute() }
        assertEquals("${(bonus * 100f).toInt()}%", byName.getValue(values.getString(R.string.growing_time_bonus)))

        val view = StatisticsListView(activity.layoutInflater, container)
        view.statisticsAdapter.submitList(items)
        assertEquals(items, view.statisticsAdapter.currentList)
    }

    @Test
    fun menuShowsTheVersion() {
        assertEquals("1.1.4", koin().get<MenuViewModel>().versionState.value)
    }
}
