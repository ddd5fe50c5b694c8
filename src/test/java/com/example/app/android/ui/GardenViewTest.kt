/*
 * Starts the garden screen under Robolectric in an 800 by 480 landscape configuration. It checks
 * that loading has finished, that the engine exists, and that both the map and the cell entities
 * number 13 columns by 8 rows. Koin is stopped after each test so the next start builds its own
 * container.
 */
package com.example.app.android.ui

import com.example.app.domain.model.ObjectType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The garden view on the main screen: the game hosted by MainFragment loads and runs the garden. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h480dp-land")
class GardenViewTest {
    @After
    fun tearDown() = stopKoin()

    private val screen = GardenScreen()
    private val game get() = screen.game
    private fun startGarden() = screen.start()
    private fun cells() = screen.cells()
    private fun map() = screen.map()

    @Test
    fun theLoadingEndsThroughTheGameAndItsEngineHoldsTheCurrentMap() {
        startGarden()
        assertNotNull("the engine starts once the game's assets are loaded", game.engine)
        assertTrue(game.assets().progress.isFinished)
        // 13 * 8 = 104 map cells, and cells() must report the same count, one entity per cell.
        assertEquals(13 * 8, map().data.size)
        assertEquals(13 * 8, cells().size())
        val objects = map().data.mapNotNull { it.objectState?.type }.toSet()
        assertEquals(setOf(ObjectType.STONE, ObjectType.STUMP, ObjectType.WEED), objects)
    }
}
