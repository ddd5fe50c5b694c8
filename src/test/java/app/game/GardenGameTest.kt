package app.game

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.core.koin
import app.core.startUp
import app.domain.repository.GameStateHolder
import app.domain.repository.InventoryRepository
import app.domain.repository.TimerState
import app.domain.repository.ValueStore
import app.gamestate.TryPlantOnePlant
import app.domain.repository.PlantType
import base.GameEvent
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.Animation
import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.example.app.domain.model.ObjectType
import game.event.OnLoading
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ktx.assets.async.Identifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The game hosted in its fragment (inside a plain activity until the launcher hosts it): it loads
 * its assets, reports the progress, and its engine runs the garden on the game clock.
 * Move to the launcher once MainFragment hosts the game.
 */
@RunWith(RobolectricTestRunner::class)
class GardenGameTest {

    @After
    fun tearDown() = stopKoin()

    private fun frames(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun hostGame(events: MutableList<GameEvent>): GardenGame {
        startUp()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = GameFragment()
        GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { fragment.game.events().collect { events += it } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.requireView().layout(0, 0, 1300, 800)
        var rounds = 0
        while (fragment.game.engine == null && rounds++ < 2000) {
            frames(16)
            Thread.sleep(2)
        }
        return fragment.game
    }

    @Test
    fun loadsItsAssetsWithProgress() {
        val events = mutableListOf<GameEvent>()
        val game = hostGame(events)
        assertNotNull("the engine starts once the assets are loaded", game.engine)
        val assets = game.assets()
        assertTrue(assets.progress.isFinished)
        assertTrue(assets.isLoaded(Identifier("images/stone.png", Texture::class.java)))
        assertTrue(assets.isLoaded(Identifier("fonts/roboto_32_font.fnt", BitmapFont::class.java)))
        koin().get<PlantType>().values().forEach {
            assertTrue(assets.isLoaded(Identifier(it.spriteSheetAssetPath, Texture::class.java)))
            assertTrue(assets.isLoaded(Identifier("anim_" + it.iconAssetPath, Animation::class.java)))
        }
        val progress = events.filterIsInstance<OnLoading>()
        assertTrue(progress.isNotEmpty())
        assertEquals(listOf(1f), progress.map { it.progress }.filter { it == 1f })
        assertEquals(1f, progress.last().progress)
    }

    @Test
    fun plantsGrowOnTheGameClock() = runBlocking {
        val game = hostGame(mutableListOf())
        val state = koin().get<GameStateHolder>().get()!!
        val map = state.mapStates.getValue(koin().get<ValueStore>().value!!)
        assertEquals(13 * 8, map.data.size)
        val objects = map.data.mapNotNull { it.objectState?.type }.toSet()
        assertEquals(setOf(ObjectType.STONE, ObjectType.STUMP, ObjectType.WEED), objects)

        val carrot = koin().get<PlantType>().getById("carrot")
        val free = map.data.indexOfFirst { it.objectState == null && it.plantState == null }
        koin().get<InventoryRepository>().add(carrot.lowerCaseId, 1)
        koin().get<TryPlantOnePlant>().execute(TryPlantOnePlant.Parameter(free / 13, free % 13, carrot))
        val plant = map.data[free].plantState!!
        frames(1000)
        assertFalse(plant.isReadyToHarvest)

        // The game clock moves on by the carrot's growing time.
        koin().get<TimerState>().timestamp -= (carrot.growingTimeInSeconds * 1000).toLong()
        frames(1000)
        assertTrue(plant.isReadyToHarvest)
        assertEquals(carrot.growingTimeInSeconds, plant.processingTime)
        assertTrue(game.engine!!.systems.size() >= 7)
    }
}
