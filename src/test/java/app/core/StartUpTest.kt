package app.core

import app.domain.repository.InventoryRepository
import app.domain.repository.PlantType
import app.domain.repository.QuestRepository
import app.domain.repository.TimerState
import app.domain.repository.ValueStore
import app.gamestate.LoadGameState
import app.gamestate.SaveGameState
import com.example.app.domain.model.GardenType
import com.example.app.domain.model.dailybonuses.Bonus
import com.example.app.domain.model.gamestate.PlantState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun loadsDataAndCreatesNewGame() = runBlocking {
        val viewModel = startUp()
        assertEquals(12, koin().get<PlantType>().values().size)
        assertEquals(listOf("carrot" to 5), koin().get<QuestRepository>().getCurrentQuest()!!.requirements)
        val state = viewModel.gameStateRepository.get()!!
        val map = state.mapStates.values.single()
        assertEquals(GardenType.NORMAL, map.type)
        assertEquals(true, map.enabled)
        assertEquals(104, map.data.size)
        assertEquals(38, map.data.count { it.objectState != null })
        assertEquals(map.id, koin().get<ValueStore>().value)
        assertEquals(6, state.ordersState.orders.size)
        assertEquals(1, state.dorvoRixState.researchers.size)
        assertNotNull(state.dailyLoginBonusSystemState.bonusDays.firstOrNull())
    }

    @Test
    fun starterItemsAddedOnlyOnFirstStart() = runBlocking {
        startUp()
        val inventory = koin().get<InventoryRepository>()
        assertEquals(10, inventory.getCount("carrot"))
        assertEquals(10_000, inventory.getCount("100"))
        koin().get<LoadGameState>().execute()
        koin().get<SaveGameState>().execute()

        restartKoin()
        startUp()
        assertEquals(10, koin().get<InventoryRepository>().getCount("carrot"))
        assertEquals(10_000, koin().get<InventoryRepository>().getCount("100"))
    }

    @Test
    fun savedGameIsRestoredWithItsClock() = runBlocking {
        val state = startUp().gameStateRepository.get()!!
        val cell = state.mapStates.values.single().data.first { it.objectState == null }
        cell.plantState = PlantState("carrot", processingTime = 7f)
        (state.dailyLoginBonusSystemState.bonusDays[1].bonus as Bonus.ProductBonus).products = arrayOf("carrot" to 3)
        koin().get<TimerState>().timestamp = 1_000L
        koin().get<LoadGameState>().execute()
        koin().get<SaveGameState>().execute()

        restartKoin()
        val restored = startUp().gameStateRepository.get()!!
        val cells = restored.mapStates.values.single().data
        assertEquals(listOf(7f), cells.mapNotNull { it.plantState?.processingTime })
        assertEquals(1_000L, koin().get<TimerState>().timestamp)
        val products = (restored.dailyLoginBonusSystemState.bonusDays[1].bonus as Bonus.ProductBonus).products
        assertEquals(listOf("carrot" to 3), products.toList())
    }
}
