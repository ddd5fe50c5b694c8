/*
 * Sets products on the second bonus day, saves the state through load and save, then restarts Koin
 * and starts up again, so the state read afterwards comes from what was saved and not from memory.
 */
package app.core

import app.gamestate.LoadGameState
import app.gamestate.SaveGameState
import com.example.app.domain.model.dailybonuses.Bonus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The save's branch that the launcher tests (LauncherTest) do not check: a product bonus keeps its products. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aProductBonusKeepsItsProductsThroughSaveAndRestore() = runBlocking {
        val state = startUp().gameStateRepository.get()!!
        (state.dailyLoginBonusSystemState.bonusDays[1].bonus as Bonus.ProductBonus).products = arrayOf("carrot" to 3)
        // Load and then save, in the order LoadAndSaveGameState runs them.
        koin().get<LoadGameState>().execute()
        koin().get<SaveGameState>().execute()

        restartKoin()
        val restored = startUp().gameStateRepository.get()!!
        val products = (restored.dailyLoginBonusSystemState.bonusDays[1].bonus as Bonus.ProductBonus).products
        // Arrays compare by identity, so the products are turned into a list before comparing.
        assertEquals(listOf("carrot" to 3), products.toList())
    }
}
