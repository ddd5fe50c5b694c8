/*
 * Starts a fresh game, generates one order and checks that every crop it asks for is a level 1
 * plant that is not a flower, and that the total quantity asked is positive.
 */
package app.core

import app.domain.repository.PlantRepository
import app.usecases.orders.GenerateOrder
import com.example.app.domain.model.PlantCategory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The order rule that the launcher tests (PlacesTest) do not check: an order asks only for crops of the level reached. */
@RunWith(RobolectricTestRunner::class)
class TradeRulesTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun generatedOrderAsksForAvailableCrops() = runBlocking {
        startUp()
        val order = koin().get<GenerateOrder>().execute()
        val plants = order.shoppingList.keys.map { koin().get<PlantRepository>().getById(it) }
        // A fresh game has reached level 1 only; an empty shopping list would pass this check but
        // fail the sum check below.
        assertTrue(plants.all { it.level == 1 && it.category != PlantCategory.FLOWER })
        assertTrue(order.shoppingList.values.sum() > 0)
    }
}
