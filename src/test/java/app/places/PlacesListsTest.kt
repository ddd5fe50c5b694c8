package app.places

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.clicks.CooldownClickGate
import app.domain.inventory.InventoryEntry
import app.domain.repository.PlantType
import app.format.ValueFormatter
import app.orders.Item as OrderItem
import app.plantlist.PlantListView
import app.quest.AndroidResources
import app.ui.categories.Item
import app.ui.categories.PlantCategoryListener
import app.ui.categories.PlantCategorySelectorView
import app.ui.model.ResearchCategoryItem
import app.ui.model.ResearchCategoryViewHolder
import com.example.app.domain.model.PlantCategory
import com.example.app.domain.model.ResearchType
import com.soldalio.greenempire.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import app.core.koin
import app.core.startUp

/**
 * The places' lists and cards as the dialogs build them, on an activity window.
 */
@RunWith(RobolectricTestRunner::class)
class PlacesListsTest {
    private lateinit var activity: FragmentActivity
    private lateinit var parent: FrameLayout
    private val inflater get() = LayoutInflater.from(activity)

    @Before
    fun setUp() {
        startUp()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        parent = FrameLayout(activity)
        activity.setContentView(parent)
    }

    @After
    fun tearDown() = stopKoin()

    /** The list itself: the view of the list layout that is a RecyclerView. */
    private fun View.recycler(): RecyclerView = this as? RecyclerView
        ?: (0 until (this as android.view.ViewGroup).childCount).firstNotNullOf { getChildAt(it) as? RecyclerView }

    /** A second list is diffed off the main thread, then applied on the main looper. */
    private fun RecyclerView.settle(check: () -> Boolean) {
        repeat(200) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            layOut()
            if (check()) return
            Thread.sleep(5)
        }
    }

    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 2000)
    }

    @Test
    fun stockListMarksWhatAnOrderTakes() {
        val plants = koin().get<PlantType>()
        val carrot = plants.getById("carrot")
        val radish = plants.getById("radish")
        val list = PlantListView(inflater, parent, AndroidResources(activity), ValueFormatter(), CooldownClickGate(0))
        parent.addView(list.root)
        list.submitItems(listOf(InventoryEntry(carrot, 7, 7), InventoryEntry(radish, 2, 2)))
        list.updateProducts(listOf(OrderItem.Product(carrot, carrot.name, 3, true)))
        val recycler = list.root.recycler()
        recycler.settle { recycler.childCount == 2 && recycler.getChildAt(0).findViewById<View>(R.id.down_mark).visibility == View.VISIBLE }
        val first = recycler.getChildAt(0)
        assertEquals(carrot.name, first.findViewById<TextView>(R.id.plant_name_label).text.toString())
        assertEquals("4", first.findViewById<TextView>(R.id.plant_amount_label).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.down_mark).visibility)
        val second = recycler.getChildAt(1)
        assertEquals("2", second.findViewById<TextView>(R.id.plant_amount_label).text.toString())
        assertEquals(View.GONE, second.findViewById<View>(R.id.down_mark).visibility)
    }

    @Test
    fun categoryChipReportsTheChosenCategory() {
        val selector = PlantCategorySelectorView(inflater, parent, AndroidResources(activity), ValueFormatter(), CooldownClickGate(0))
        parent.addView(selector.root)
        val chosen = mutableListOf<PlantCategory>()
        selector.addItem(object : PlantCategoryListener {
            override fun onCategorySelected(item: Item) { chosen += item.plantCategory }
        })
        selector.adapter.submitList(PlantCategory.values().map { Item(it) })
        val recycler = selector.root.recycler()
        recycler.settle { recycler.childCount > 1 }
        recycler.getChildAt(1).performClick()
        assertEquals(listOf(PlantCategory.values()[1]), chosen)
    }

    @Test
    fun researchCardButtonAssignsTheNextTierAndCardShowsDetails() {
        val assigned = mutableListOf<ResearchType>()
        val details = mutableListOf<ResearchType>()
        val card = ResearchCategoryViewHolder(inflater, parent, AndroidResources(activity), ValueFormatter(), CooldownClickGate(0),
            { assigned += it }, { details += it })
        parent.addView(card.root)
        card.bind(ResearchCategoryItem("harvest", listOf(
            ResearchCategoryItem.Tier(ResearchType.AMOUNT_TIER_1, true, false, true),
            ResearchCategoryItem.Tier(ResearchType.AMOUNT_TIER_2, true, false, false),
            ResearchCategoryItem.Tier(ResearchType.AMOUNT_TIER_3, true, false, false),
        )))
        card.root.findViewById<View>(R.id.action_button).performClick()
        assertEquals(listOf(ResearchType.AMOUNT_TIER_2), assigned)
        card.root.performClick()
        assertEquals(listOf(ResearchType.AMOUNT_TIER_1), details)
    }
}
