package app.places

import actions.InventoryAction
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.koin
import app.core.startUp
import app.di4.DailyBonusViewModelDefinition
import app.di4.ProfileViewModelDefinition
import app.di4.SecondaryViewModelDefinition
import app.di4.SettingsViewModelDefinition2
import app.di4.StatsViewModelProvider
import app.domain.repository.GameStateHolder
import app.domain.repository.InventoryRepository
import app.domain.repository.OrderRepository
import app.domain.repository.PlantType
import app.domain.repository.QuestRepository
import app.domain.repository.StatisticsRepository
import app.domain.repository.ValueStore2
import app.dorvorix.DorvoRixVM
import app.format.ValueFormatter
import app.inventory.sellPlants
import app.pritefen.BuyPlantSuspendLambda
import app.pritefen.LoadPlantsSuspendLambda
import app.quest.AndroidResources
import com.example.app.domain.model.PlantCategory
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
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules behind each place, through the places' own view models as Koin builds them.
 */
@RunWith(RobolectricTestRunner::class)
class PlacesRulesTest {
    private lateinit var inventory: InventoryRepository
    private lateinit var values: ValueStore2

    @Before
    fun setUp() {
        startUp()
        // The resource and formatter services are registered by the launcher's modules; until
        // they are on main, this test supplies the same classes.
        if (koin().getOrNull<ValueStore2>() == null) {
            koin().loadModules(listOf(module {
                single<ValueStore2> { AndroidResources(androidContext()) }
                single { ValueFormatter() }
            }))
        }
        inventory = koin().get()
        values = koin().get()
    }

    @After
    fun tearDown() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private fun <T> build(definition: Scope.(org.koin.core.parameter.ParametersHolder) -> T): T =
        koin().scopeRegistry.rootScope.definition(emptyParametersHolder()).also { idle() }

    private fun <T> ViewModel.collected(flow: Flow<T>): List<T> {
        val got = mutableListOf<T>()
        viewModelScope.launch { flow.collect { got += it } }
        idle()
        return got
    }

    // Quests

    @Test
    fun questShowsRequirementsAndCompletesWhenStockSuffices() = runBlocking {
        inventory.remove("carrot", inventory.getCount("carrot"))
        val vm = build(DailyBonusViewModelDefinition)
        val messages = vm.collected(vm.messages)
        assertEquals(View.VISIBLE, vm.rewardsVisibilityView.value)
        assertEquals(View.INVISIBLE, vm.progressVisibilityView.value)
        val plant = koin().get<PlantType>().getById("carrot")
        assertEquals("5 ${plant.name}", vm.rewardsTextView.value)
        assertEquals(values.getFormattedString(R.string.quest_ordinal, arrayOf(1)), vm.ordinalTextView.value)

        vm.tryCompleteQuest(); idle()
        assertEquals(listOf(values.getString(R.string.quest_no_enough_resources)), messages)

        inventory.add("carrot", 5)
        val kt = inventory.getCount("100")
        vm.tryCompleteQuest(); idle()
        assertEquals(0, inventory.getCount("carrot"))
        assertEquals(kt + 10 * 100, inventory.getCount("100"))
        assertEquals(2, messages.size)
        assertEquals(values.getFormattedString(R.string.quest_ordinal, arrayOf(2)), vm.ordinalTextView.value)
    }

    @Test
    fun noQuestViewWhenAllAreDone() = runBlocking {
        val quests = koin().get<QuestRepository>()
        koin().get<StatisticsRepository>().increment(StatisticType.NUMBER_OF_COMPLETED_QUESTS.id, 1000)
        val vm = build(DailyBonusViewModelDefinition)
        if (quests.getCurrentQuest() == null) {
            assertEquals(View.INVISIBLE, vm.rewardsVisibilityView.value)
            assertEquals(View.VISIBLE, vm.progressVisibilityView.value)
        }
    }

    // Orders

    @Test
    fun ordersListPreviewFulfilAndDiscard() = runBlocking {
        val repo = koin().get<OrderRepository>()
        val vm = build(SettingsViewModelDefinition2)
        val shown = vm.collected(vm.state)
        val messages = vm.collected(vm.events)
        val first = vm.orders.value.first()
        assertEquals(repo.getAll().size, vm.orders.value.size)
        assertTrue(first.products.all { it.has == inventory.getCount(it.plant.lowerCaseId) >= it.quantity })

        val balance = inventory.getCount("100")
        vm.updateAdditionalKt(first.orderId); idle()
        assertEquals(balance + first.totalCost, shown.last())
        vm.clearAdditionalKt(); idle()
        assertEquals(balance, shown.last())

        vm.tryFulfillOrder(false, first.orderId); idle()
        assertEquals(listOf(values.getString(R.string.warning_not_enough_products)), messages)

        first.products.forEach { inventory.add(it.plant.lowerCaseId, it.quantity) }
        val stock = first.products.associate { it.plant.lowerCaseId to inventory.getCount(it.plant.lowerCaseId) }
        vm.tryFulfillOrder(true, first.orderId); idle()
        assertEquals(balance + first.totalCost, inventory.getCount("100"))
        first.products.forEach { assertEquals(stock.getValue(it.plant.lowerCaseId) - it.quantity, inventory.getCount(it.plant.lowerCaseId)) }
        assertTrue(vm.orders.value.none { it.orderId == first.orderId })

        val second = vm.orders.value.first()
        vm.discardOrder(second.orderId); idle()
        assertTrue(vm.orders.value.none { it.orderId == second.orderId })
        assertEquals(balance + first.totalCost, inventory.getCount("100"))
    }

    // Plant store

    @Test
    fun plantStoreListsCategoryAndBuys() = runBlocking {
        val vm = build(SecondaryViewModelDefinition)
        assertTrue(vm.plants.value.isNotEmpty())
        assertTrue(vm.plants.value.all { it.plant.category == PlantCategory.VEGETABLE && it.plant.level <= 1 })
        assertEquals(inventory.getCount("100"), vm.inventoryCount.value)

        LoadPlantsSuspendLambda(PlantCategory.FLOWER, vm)()
        assertTrue(vm.plants.value.all { it.plant.category == PlantCategory.FLOWER })

        val plant = koin().get<PlantType>().getById("carrot")
        val kt = inventory.getCount("100")
        val stock = inventory.getCount("carrot")
        BuyPlantSuspendLambda(vm, plant, 3)()
        idle()
        assertEquals(kt - plant.price * 3, inventory.getCount("100"))
        assertEquals(stock + 3, inventory.getCount("carrot"))
        assertEquals(kt - plant.price * 3, vm.inventoryCount.value)
    }

    // Market

    @Test
    fun sellingRemovesPlantsAndPays() = runBlocking {
        val vm = build(StatsViewModelProvider)
        val plant = koin().get<PlantType>().getById("carrot")
        inventory.add("carrot", 4)
        val stock = inventory.getCount("carrot")
        val kt = inventory.getCount("100")
        val earned = koin().get<StatisticsRepository>().getCount(StatisticType.TOTAL_KT_EARNED.id)
        vm.sellPlants(plant, 3, 26)
        assertEquals(stock - 3, inventory.getCount("carrot"))
        assertEquals(kt + 26, inventory.getCount("100"))
        assertEquals(earned + 26, koin().get<StatisticsRepository>().getCount(StatisticType.TOTAL_KT_EARNED.id))
        assertEquals(26, InventoryAction.Sell(26).pricePerGram)
    }

    // Research centre

    @Test
    fun researchAssignsTheTierToAFreeResearcherForItsPrice() = runBlocking {
        val vm: DorvoRixVM = build(ProfileViewModelDefinition)
        val messages = vm.collected(vm.messages)
        val state = koin().get<GameStateHolder>().get()!!.dorvoRixState
        assertEquals(state.researchers.size, vm.researchersState.value.size)
        assertEquals(3, vm.amountResearchState.value!!.tiers.size)
        assertEquals(5, vm.wateringResearchState.value!!.tiers.size)

        inventory.add("100", ResearchType.AMOUNT_TIER_1.price)
        val kt = inventory.getCount("100")
        vm.tryAssignResearch(ResearchType.AMOUNT_TIER_1); idle()
        assertEquals(kt - ResearchType.AMOUNT_TIER_1.price, inventory.getCount("100"))
        assertTrue(state.researchers.any { it.research == ResearchType.AMOUNT_TIER_1 })
        assertTrue(vm.amountResearchState.value!!.tiers.first().researching)
        assertTrue(messages.isEmpty())

        inventory.remove("100", inventory.getCount("100"))
        vm.tryAssignResearch(ResearchType.WATERING_TIER_1); idle()
        val free = state.researchers.any { it.research == null }
        assertEquals(
            values.getString(if (free) R.string.warning_not_enough_kt else R.string.warning_busy_researchers),
            messages.last()
        )
        assertFalse(state.researchers.any { it.research == ResearchType.WATERING_TIER_1 })
    }
}
