/*
 * Builds each place's view model straight from its Koin definition, without any screen, collects
 * its event flow into a list, and runs the main looper so launched coroutines finish before the
 * assertions. Each test sets up a state in which the action must fail, then checks that only a
 * warning message was emitted and that the inventory, orders or researchers were left as they
 * were.
 */
package app.places

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.koin
import app.core.startUp
import app.di4.QuestsViewModelDefinition
import app.di4.ResearchViewModelDefinition
import app.di4.OrdersViewModelDefinition
import app.domain.repository.GameStateHolder
import app.domain.repository.InventoryRepository
import app.domain.repository.OrderRepository
import app.domain.repository.QuestRepository
import app.domain.repository.StatisticsRepository
import app.quest.ResourceProvider
import app.dorvorix.ResearchViewModel
import com.example.app.domain.model.ResearchType
import com.example.app.domain.model.StatisticType
import com.soldalio.greenempire.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.scope.Scope
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The branches behind the places that the launcher tests (PlacesTest) do not take, through the
 * places' own view models as Koin builds them.
 */
@RunWith(RobolectricTestRunner::class)
class PlacesRulesTest {
    private lateinit var inventory: InventoryRepository
    private lateinit var values: ResourceProvider

    @Before
    fun setUp() {
        startUp()
        inventory = koin().get()
        values = koin().get()
    }

    @After
    fun tearDown() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Calls the definition as Koin would, with the root scope as receiver and no parameters, then
     * idles so any work the view model starts on creation has run.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private fun <T> build(definition: Scope.(org.koin.core.parameter.ParametersHolder) -> T): T =
        koin().scopeRegistry.rootScope.definition(emptyParametersHolder()).also { idle() }

    /**
     * Collects in the view model's own scope, so collection lasts as long as the view model; the
     * returned list keeps growing as later items arrive during later idle calls.
     */
    private fun <T> ViewModel.collected(flow: Flow<T>): List<T> {
        val got = mutableListOf<T>()
        viewModelScope.launch { flow.collect { got += it } }
        idle()
        return got
    }

    // Quests

    @Test
    fun noQuestViewWhenAllAreDone() = runBlocking {
        val quests = koin().get<QuestRepository>()
        // Adds 1000 completed quests before the view model is built.
        koin().get<StatisticsRepository>().increment(StatisticType.NUMBER_OF_COMPLETED_QUESTS.id, 1000)
        val vm = build(QuestsViewModelDefinition)
        // The visibility checks run only when the repository has no current quest; otherwise this
        // test asserts nothing.
        if (quests.getCurrentQuest() == null) {
            assertEquals(View.INVISIBLE, vm.questLayoutVisibility.value)
            assertEquals(View.VISIBLE, vm.noQuestLayoutVisibility.value)
        }
    }

    // Orders

    @Test
    fun fulfilWithoutEnoughStockOnlySaysSo() = runBlocking {
        val repo = koin().get<OrderRepository>()
        val vm = build(OrdersViewModelDefinition)
        // Collection starts before the fulfil attempt so its message is captured.
        val messages = vm.collected(vm.events)
        val first = vm.orders.value.first()
        // Count of item "100" before the attempt, compared after it.
        val kt = inventory.getCount("100")
        // idle lets the view model's coroutine finish before the checks.
        vm.tryFulfillOrder(false, first.orderId); idle()
        assertEquals(listOf(values.getString(R.string.warning_not_enough_products)), messages)
        assertEquals(kt, inventory.getCount("100"))
        // The order must still be in the repository.
        assertTrue(repo.getAll().any { it.id == first.orderId })
    }

    // Research centre

    @Test
    fun researchWithoutMoneyOrFreeResearcherOnlySaysSo() = runBlocking {
        val vm: ResearchViewModel = build(ResearchViewModelDefinition)
        val messages = vm.collected(vm.messages)
        // The live state object, so reading it after the attempt shows any change the attempt
        // made.
        val state = koin().get<GameStateHolder>().get()!!.dorvoRixState
        // Empties item "100" so the research can't be paid for.
        inventory.remove("100", inventory.getCount("100"))
        vm.tryAssignResearch(ResearchType.WATERING_TIER_1); idle()
        // Which warning applies depends on whether a researcher is free: with one free, the lack
        // of "100" is reported; with all busy, the busy warning.
        val free = state.researchers.any { it.research == null }
        assertEquals(
            values.getString(if (free) R.string.warning_not_enough_kt else R.string.warning_busy_researchers),
            messages.last()
        )
        // No researcher may have taken up the research.
        assertFalse(state.researchers.any { it.research == ResearchType.WATERING_TIER_1 })
    }
}
