package app.core

import app.domain.repository.DailyLoginBonusSystem
import app.domain.repository.InventoryRepository
import app.domain.repository.OrderRepository
import app.domain.repository.PlantType
import app.domain.repository.QuestRepository
import app.domain.repository.StatisticsRepository
import app.domain.usecases.GetHarvestQuantity
import app.gamestate.GetCurrentMapState
import app.usecases.orders.DiscardOrder
import app.usecases.orders.FulfillOrder
import app.usecases.orders.GenerateOrder
import app.usecases.research.IsResearching
import com.example.app.domain.model.PlantCategory
import com.example.app.domain.model.ResearchType
import com.example.app.domain.model.dailybonuses.Bonus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TradeRulesTest {
    private lateinit var inventory: InventoryRepository

    @Before
    fun setUp() {
        startUp()
        inventory = koin().get()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun generatedOrderAsksForAvailableCrops() = runBlocking {
        val order = koin().get<GenerateOrder>().execute()
        val plants = order.shoppingList.keys.map { koin().get<PlantType>().getById(it) }
        assertTrue(plants.all { it.level == 1 && it.category != PlantCategory.FLOWER })
        assertTrue(order.shoppingList.values.sum() > 0)
    }

    @Test
    fun fulfillingAnOrderTakesThePlantsAndPays() = runBlocking {
        val order = koin().get<OrderRepository>().getAll().first()
        order.shoppingList.forEach { (id, amount) -> inventory.add(id, amount) }
        val stock = order.shoppingList.mapValues { inventory.getCount(it.key) }
        val earned = koin().get<FulfillOrder>().execute(FulfillOrder.Parameter(order.id)).earnedKt
        order.shoppingList.forEach { (id, amount) -> assertEquals(stock.getValue(id) - amount, inventory.getCount(id)) }
        assertEquals(order.calculateTotalPrice(koin().get()), earned)
        assertEquals(10_000 + earned, inventory.getCount("100"))
        assertEquals(1, koin().get<StatisticsRepository>().getCount("2"))
        assertEquals(5, koin().get<OrderRepository>().getAll().size)
    }

    @Test
    fun discardingAnOrderRemovesIt() = runBlocking {
        val order = koin().get<OrderRepository>().getAll().first()
        koin().get<DiscardOrder>().execute(DiscardOrder.Parameter(order.id))
        assertTrue(koin().get<OrderRepository>().getAll().none { it.id == order.id })
    }

    @Test
    fun completingAQuestTakesItsPlantsAndGivesTheReward() = runBlocking {
        val quests = koin().get<QuestRepository>()
        quests.completeQuest()
        assertEquals(5, inventory.getCount("carrot"))
        assertEquals(10_000 + 10 * 100, inventory.getCount("100"))
        assertEquals(100, inventory.getCount("200"))
        assertEquals(listOf("radish" to 5, "carrot" to 5), quests.getCurrentQuest()!!.requirements)
    }

    @Test
    fun researchShowsWhileAssignedAndItsTierAddsCrops() = runBlocking {
        val researcher = koin().get<GetCurrentMapState>().gameStateRepository.get()!!.dorvoRixState.researchers.single()
        researcher.research = ResearchType.AMOUNT_TIER_2
        assertTrue(koin().get<IsResearching>().execute(IsResearching.ResearchTypeRequest(ResearchType.AMOUNT_TIER_2)))
        inventory.add(ResearchType.AMOUNT_TIER_2.researchKey, 1)
        val carrot = koin().get<PlantType>().getById("carrot")
        assertEquals(2, koin().get<GetHarvestQuantity>().execute(GetHarvestQuantity.Parameter(carrot)).bonusHarvestQuantity)
    }

    @Test
    fun dailyBonusUnlocksTheFirstDay() {
        val bonus = koin().get<DailyLoginBonusSystem>().unlockedBonuses.single() as Bonus.KtBonus
        assertEquals(2_500, bonus.amount)
    }
}
