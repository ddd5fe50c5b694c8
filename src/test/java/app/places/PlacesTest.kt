/*
 * Robolectric UI tests that reach each place through the main screen's places button and then a
 * button in the hub dialog, on a landscape 800x480 dp screen with native graphics. Each test gets
 * its own GardenScreen and starts it. It seeds inventory or timer state through repositories taken
 * from the current Koin container, drives the views, and then waits frame by frame until the
 * labels and repositories agree. Helpers press a view only after a run of frames, so the dialogs'
 * click cooldown has passed, and they find the first RecyclerView under a view and wait for its
 * rows to settle. Koin is stopped after every test, so the next one starts from a new container.
 */
package app.places

import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.core.koin
import app.domain.repository.BonusRepository
import app.domain.repository.GameStateHolder
import app.domain.repository.InventoryRepository
import app.domain.repository.OrderRepository
import app.domain.repository.PlantRepository
import app.domain.repository.TimerState
import app.quest.ResourceProvider
import app.dorvorix.ResearchDialogFragment
import app.format.ValueFormatter
import app.inventory.MarketDialogFragment
import app.placedetail.OrdersDialogFragment
import app.pritefen.PlantStoreFragment
import app.quests.QuestsDialogFragment
import app.tiers.Thresholds
import com.example.app.android.ui.GardenScreen
import com.example.app.android.ui.allFragments
import com.example.app.android.ui.awaitFragment
import com.example.app.android.ui.framesUntil
import com.example.app.android.ui.texts
import com.example.app.android.ui.touch
import com.example.app.android.ui.screenshot
import com.example.app.android.ui.showsWhole
import com.example.app.domain.model.Bonus
import com.example.app.domain.model.ResearchType
import com.google.android.material.slider.Slider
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
import org.robolectric.shadows.ShadowDialog

/** Each place as the user reaches it: the main screen's places button, then the place's button. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
class PlacesTest {
    /**
     * Stops Koin after each test so the next test's start builds its repositories afresh instead
     * of reusing this test's state.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * JUnit makes a new instance of the class for every test, so each test drives its own screen
     * and launcher.
     */
    private val screen = GardenScreen()
    /**
     * A getter rather than a stored value, so it resolves from whatever container koin() returns
     * at the moment of use.
     */
    private val inventory get() = koin().get<InventoryRepository>()
    private val format get() = koin().get<ValueFormatter>()
    private fun string(id: Int) = koin().get<ResourceProvider>().getString(id)
    private fun plant(id: String) = koin().get<PlantRepository>().getById(id)
    /**
     * Removes the whole current count and then adds kt, so the money ends at exactly kt whatever
     * it held before; runBlocking finishes both repository calls before the test goes on.
     */
    private fun setMoney(kt: Int) = runBlocking { inventory.remove("100", inventory.getCount("100")); inventory.add("100", kt) }

    /**
     * Clicks the main screen's places button and waits for the hub dialog fragment to be attached
     * to the launcher.
     */
    private fun hub(): PlacesDialogFragment {
        screen.click(screen.fragment.binding.placesButton)
        return screen.launcher.awaitFragment()
    }

    private inline fun <reified T : Fragment> open(button: Int): T {
        press(hub().requireView().findViewById(button))
        var place: T? = null
        // Polls frames until a fragment of the requested type with a created view is attached; the
        // view check skips one that was added but has not yet been laid out.
        framesUntil { place = screen.launcher.supportFragmentManager.allFragments().filterIsInstance<T>().firstOrNull { it.view != null }; place != null }
        return place!!
    }

    /** A finger's press once the dialogs' click cooldown (a short animation time) has passed. */
    private fun press(view: View) {
        // Each framesUntil { true } is met at once, so this runs fifteen rounds of frames to let
        // the cooldown pass before the touch.
        repeat(15) { framesUntil { true } }
        view.touch()
        // Two more rounds after the touch let the click handler and any dialog or fragment it
        // opens get going before the caller looks.
        repeat(2) { framesUntil { true } }
    }

    private fun View.find(id: Int): TextView = findViewById(id)
    private fun dialog() = ShadowDialog.getLatestDialog()

    /** The rows of the list under this view, once the list shows the given number of rows. */
    private fun View.rows(count: (Int) -> Boolean = { it > 0 }): List<View> {
        // Depth-first search for the first RecyclerView: a found list is kept, a RecyclerView view
        // is returned, and a ViewGroup's children are searched in order, each starting from null.
        // For example, a FrameLayout holding a LinearLayout holding the list returns the list
        // through two levels of recursion.
        fun RecyclerView?.orIn(v: View): RecyclerView? = this ?: (v as? RecyclerView)
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { null.orIn(g.getChildAt(it)) } }
        // The !! fails the test when there is no list anywhere under this view.
        val list = null.orIn(this)!!
        // Waits until the adapter's count passes the predicate, some rows are laid out, and no
        // adapter update is pending, so the rows reflect the current data.
        framesUntil { list.adapter!!.itemCount.let(count) && list.childCount > 0 && !list.hasPendingAdapterUpdates() }
        // Only the attached child views are returned, which are the rows laid out on screen and
        // not every adapter item.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }


    @Test
    fun placesButtonOpensTheHubAndItsCloseButtonClosesIt() {
        screen.start()
        val hub = hub()
        assertTrue(hub.requireView().texts().contains(string(R.string.places_title)))
        press(hub.requireView().findViewById(R.id.close_button))
        // Passes once the hub fragment's view has been destroyed, which shows that the close
        // button dismissed it.
        framesUntil { hub.view == null }
    }

    @Test
    fun plantStoreBuysSeedsOfTheChosenCategoryWithTheQuantityPicker() {
        screen.start()
        runBlocking { inventory.add("200", Thresholds.thresholds[1].toInt()) } // level 2: tomato and tulip join
        val store = open<PlantStoreFragment>(R.id.plant_store_button)
        // 3 * 200 - 1 is 599, one short of three tulips at 200 each, so the first purchase of
        // three below must fail.
        setMoney(3 * 200 - 1)
        // Waits until the store's money label shows the new amount, which confirms that the store
        // follows inventory changes.
        framesUntil { store.binding.ktLabel.text == format.formatGrams(3 * 200 - 1) }
        val products = store.productList.root.rows()
        store.requireView().screenshot("plant-store-800x480")
        assertTrue(products.all { it.findViewById<View>(R.id.packet).showsWhole() })
        val vegetables = products.map { it.find(R.id.name_label).text.toString() }
        // The default category lists the vegetables known at level 2, in this order.
        assertEquals(listOf("carrot", "radish", "tomato").map { plant(it).name }, vegetables)

        // The third row of the category selector picks flowers, and the product list is then
        // filtered again.
        press(store.plantCategorySelector.root.rows()[2]) // flowers
        // Waits until the list has shrunk to exactly one row, which must be the tulip.
        val tulip = store.productList.root.rows { it == 1 }.single()
        assertEquals(plant("tulip").name, tulip.find(R.id.name_label).text.toString())
        press(tulip)
        val picker = dialog()
        // The field starts at 1, so 1 + 10 + 5 - 1 gives 15, and the total is 15 * 200 = 3000.
        listOf(R.id.plus_10_button, R.id.plus_5_button, R.id.minus_1_button).forEach { press(picker.findViewById(it)) }
        assertEquals("15", picker.findViewById<TextView>(R.id.quantity_input).text.toString())
        assertEquals(format.formatGrams(15 * 200), picker.findViewById<TextView>(R.id.total_price).text.toString())
        // A typed value is the base for the buttons: 2 plus 1 gives 3, priced at 600.
        picker.findViewById<TextView>(R.id.quantity_input).text = "2"
        press(picker.findViewById(R.id.plus_1_button))
        assertEquals(format.formatGrams(3 * 200), picker.findViewById<TextView>(R.id.total_price).text.toString())

        // Money is 599 against a total of 600, so the toast warns and no tulip is added.
        press(picker.findViewById(R.id.buy_button))
        assertTrue(store.binding.toastContainer.texts().contains(string(R.string.warning_not_enough_kt)))
        assertEquals(0, screen.count("tulip"))
        // With exactly 600 the purchase goes through, the picker closes, three tulips arrive and
        // the money label falls to zero.
        setMoney(3 * 200)
        press(picker.findViewById(R.id.buy_button))
        assertFalse(picker.isShowing)
        assertEquals(3, screen.count("tulip"))
        framesUntil { store.binding.ktLabel.text == format.formatGrams(0) }

        // The field takes no more digits than an int holds; an empty one buys nothing.
        press(tulip)
        val again = dialog()
        val typed = again.findViewById<TextView>(R.id.quantity_input)
        // Eleven digits are cut to nine, since a tenth digit could already pass Int.MAX_VALUE
        // (2147483647).
        typed.text = "12345678901"
        assertEquals("123456789", typed.text.toString())
        // 123456789 tulips cost more than an int holds, and more than the money: none are bought.
        press(again.findViewById(R.id.buy_button))
        assertEquals(3, screen.count("tulip"))
        // An empty field closes the picker without buying.
        typed.text = ""
        press(again.findViewById(R.id.buy_button))
        assertFalse(again.isShowing)
        assertEquals(3, screen.count("tulip"))
    }

    @Test
    fun marketSellsPlantsWithTheSliderAndALonePlantWithout() {
        screen.start()
        // Reaches level 2 as in the store test and holds five tulips to sell.
        runBlocking { inventory.add("200", Thresholds.thresholds[1].toInt()); inventory.add("tulip", 5) }
        val kt = screen.count("100")
        val market = open<MarketDialogFragment>(R.id.market_button)
        // Picks the tulip row by its shown name, because the list may hold other plants as well.
        val row = market.requireView().rows().single { it.find(R.id.name_label).text.toString() == plant("tulip").name }
        assertEquals("5", row.find(R.id.quantity_label).text.toString())
        press(row.find(R.id.sell_button))
        val picker = dialog()
        // Flowers sell for a tenth of their price: 20 each for a tulip.
        assertEquals(format.formatGrams(20), picker.findViewById<TextView>(R.id.slider_bottom_label).text.toString())
        // A drag may stop between whole plants: the sale is the number the label shows.
        picker.findViewById<Slider>(R.id.seekbar).value = 2.6f
        // The slider's 2.6 is shown as 3, and the price beneath it is 3 * 20 = 60.
        assertEquals("3", picker.findViewById<TextView>(R.id.slider_top_label).text.toString())
        assertEquals(format.formatGrams(60), picker.findViewById<TextView>(R.id.slider_bottom_label).text.toString())
        press(picker.findViewById(R.id.action_button))
        // Five tulips less the three sold leaves two once the money has risen by 60.
        framesUntil { screen.count("100") == kt + 60 }
        assertEquals(2, screen.count("tulip"))

        // A lone plant has no range to slide: its quantity and price show where the layout puts them.
        runBlocking { inventory.remove("tulip", 1) }
        // The same row view is reused for the tulip and updates in place to a quantity of 1.
        framesUntil { row.find(R.id.quantity_label).text == "1" }
        press(row.find(R.id.sell_button))
        val labels = listOf(R.id.slider_top_label, R.id.slider_bottom_label).map { dialog().findViewById<TextView>(it) }
        assertEquals(listOf("1", format.formatGrams(20)), labels.map { it.text.toString() })
        assertTrue(labels.all { it.showsWhole() })
        // The sold-out row leaves the list; a tap on it before the list is laid out again opens nothing.
        val list = row.parent as RecyclerView
        // The adapter's count before the sale, used below to detect that the sold-out row has
        // left.
        val listed = list.adapter!!.itemCount
        val sale = dialog()
        repeat(15) { framesUntil { true } } // the click cooldown, as in press
        // performClick instead of press, so that no frames run after the click and the list has
        // not yet been laid out again when the stale row is touched.
        sale.findViewById<View>(R.id.action_button).performClick()
        val end = System.currentTimeMillis() + 20_000
        // Runs main-looper tasks one at a time until the adapter drops the row; check throws if
        // twenty seconds of wall-clock time pass first.
        while (list.adapter!!.itemCount == listed) { check(System.currentTimeMillis() < end); shadowOf(Looper.getMainLooper()).runOneTask() }
        row.findViewById<View>(R.id.sell_button).touch()
        // The latest dialog is still the sale dialog, so the touch on the removed row opened
        // nothing new.
        assertEquals(sale, dialog())
        // The two sales bring in 60 + 20 = 80.
        framesUntil { screen.count("100") == kt + 80 }
    }

    @Test
    fun ordersPreviewFulfilDiscardAndArriveOverTime(): Unit = runBlocking {
        screen.start()
        val repo = koin().get<OrderRepository>()
        val first = repo.getAll().first()
        // Stocks exactly the first order's shopping list, so that order can be fulfilled and
        // nothing more.
        first.shoppingList.forEach { (id, quantity) -> inventory.add(id, quantity) }
        val kt = inventory.getCount("100")
        val orders = open<OrdersDialogFragment>(R.id.orders_button)
        // Waits until the list shows one row for every order in the repository.
        val rows = orders.binding.orderListContainer.rows { it == repo.getAll().size }
        rows.zip(repo.getAll()).forEach { (row, order) ->
            val short = order.shoppingList.any { (id, quantity) -> inventory.getCount(id) < quantity }
            val text = row.find(R.id.text_label).text as Spanned
            // A row is coloured by a ForegroundColorSpan exactly when some item of its order is
            // short in stock.
            assertEquals(short, text.getSpans(0, text.length, ForegroundColorSpan::class.java).isNotEmpty())
        }
        val total = first.calculateTotalPrice(koin().get())
        // Pressing the order previews it: the money label shows the balance after fulfilment, and
        // the inventory rows that the order would draw on get a down mark.
        press(rows[0])
        assertEquals(format.formatGrams(kt + total), orders.binding.ktLabel.text.toString())
        val marked = orders.binding.inventoryContainer.rows().filter { it.findViewById<View>(R.id.down_mark).visibility == View.VISIBLE }
        assertTrue(marked.isNotEmpty() && marked.all { row -> first.shoppingList.keys.any { plant(it).name == row.find(R.id.plant_name_label).text.toString() } })

        // Stock of each ordered plant before fulfilment, used to check that exactly the ordered
        // quantities are taken.
        val stock = first.shoppingList.keys.associateWith { inventory.getCount(it) }
        press(rows[0].find(R.id.fulfill_button))
        press(dialog().findViewById(R.id.confirm_button))
        framesUntil { screen.count("100") == kt + total }
        first.shoppingList.forEach { (id, quantity) -> assertEquals(stock.getValue(id) - quantity, inventory.getCount(id)) }
        // A fulfilled order leaves the repository.
        assertTrue(repo.getAll().none { it.id == first.id })

        val second = repo.getAll().first()
        // Waits for the remaining five orders, then discards the new first one through the dialog
        // that its fulfil button opens.
        press(orders.binding.orderListContainer.rows { it == 5 }[0].find(R.id.fulfill_button))
        press(dialog().findViewById(R.id.discard_button))
        framesUntil { repo.getAll().none { it.id == second.id } }
        // Discarding pays nothing, so the money stays at the amount after the fulfilment.
        assertEquals(kt + total, inventory.getCount("100"))

        // An order every 15 minutes of game time at level 1.
        koin().get<TimerState>().timestamp -= 15 * 60 * 1000L
        // The discard had left four orders; waiting for five shows that one new order arrived.
        orders.binding.orderListContainer.rows { it == 5 }
    }

    @Test
    fun researchCentreAssignsTheNextTierWhichCompletesAndRaisesTheHarvestBonus(): Unit = runBlocking {
        screen.start()
        // Exactly the tier's price, so assigning it empties the money.
        setMoney(ResearchType.AMOUNT_TIER_1.price)
        val research = open<ResearchDialogFragment>(R.id.research_center_button)
        val researchers = koin().get<GameStateHolder>().get()!!.dorvoRixState.researchers
        // One row in the researcher list per researcher in the game state.
        assertEquals(researchers.size, research.requireView().findViewById<View>(R.id.researcher_list_container).rows().size)
        val card = research.amountResearchList.root
        // Waits until the card shows the tier's price in the spaced format.
        framesUntil { card.texts().contains(format.formatGramsSpaced(ResearchType.AMOUNT_TIER_1.price)) }

        press(card)
        // Pressing the card itself opens a description dialog, which is dismissed before the
        // action button is pressed.
        assertTrue(dialog().findViewById<View>(android.R.id.content).texts().contains(string(R.string.description_research_harvesting)))
        dialog().dismiss()
        press(card.findViewById(R.id.action_button))
        assertEquals(0, inventory.getCount("100"))
        // Exactly one researcher holds a research, and it is the first amount tier.
        assertEquals(ResearchType.AMOUNT_TIER_1, researchers.single { it.research != null }.research)

        // Moves the timestamp back by the tier's processing time, given in seconds, converted to
        // milliseconds.
        koin().get<TimerState>().timestamp -= (ResearchType.AMOUNT_TIER_1.totalProcessingTime * 1000).toLong()
        // The research key appears once in the inventory when the tier completes, and the
        // researcher is freed.
        framesUntil { screen.count(ResearchType.AMOUNT_TIER_1.researchKey) == 1 }
        assertTrue(researchers.all { it.research == null })
        // The completed tier gives carrots a harvest bonus of 1.
        assertEquals(listOf(Bonus.HarvestQuantity(1)), koin().get<BonusRepository>().getBonusesForPlant(plant("carrot")))

        // The watering tier lies below the window's edge, and is pressed after scrolling.
        setMoney(ResearchType.WATERING_TIER_1.price)
        val watering = research.wateringResearchList.root
        framesUntil { watering.texts().contains(format.formatGramsSpaced(ResearchType.WATERING_TIER_1.price)) }
        press(watering.findViewById(R.id.action_button))
        // The watering tier is assigned to a researcher in the same way as the amount tier.
        assertEquals(ResearchType.WATERING_TIER_1, researchers.single { it.research != null }.research)
    }

    @Test
    fun questCompletesWhenStockSufficesElseSaysSo(): Unit = runBlocking {
        screen.start()
        // Starts with no carrots, so the first attempt to complete the quest lacks stock.
        inventory.remove("carrot", inventory.getCount("carrot"))
        val kt = inventory.getCount("100")
        val quests = open<QuestsDialogFragment>(R.id.quests_button)
        val view = quests.requireView()
        framesUntil { view.find(R.id.quest_requirements).text == "5 ${plant("carrot").name}" }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.quest_layout).visibility)
        // The empty-quest layout is INVISIBLE rather than GONE, so it keeps its place in the
        // layout.
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.no_quest_layout).visibility)

        press(view.findViewById(R.id.complete_quest_button))
        // With too few carrots the quest stays open and the toast says so.
        assertTrue(quests.binding.toastContainer.texts().contains(string(R.string.quest_no_enough_resources)))
        inventory.add("carrot", 5)
        press(view.findViewById(R.id.complete_quest_button))
        // Completion pays 10 * 100 = 1000 and uses up the five carrots.
        framesUntil { screen.count("100") == kt + 10 * 100 }
        assertEquals(0, inventory.getCount("carrot"))
        // The next quest follows, titled with ordinal 2.
        framesUntil { view.find(R.id.quest_title).text == koin().get<ResourceProvider>().getFormattedString(R.string.quest_ordinal, arrayOf(2)) }
    }
}
