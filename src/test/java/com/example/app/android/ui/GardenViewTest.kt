package com.example.app.android.ui

import app.core.koin
import app.domain.repository.GameStateHolder
import app.domain.repository.ValueStore
import app.game.GameFragment
import com.example.app.domain.model.ObjectType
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
import org.robolectric.annotation.Config

/** The garden view on the main screen: the game hosted by MainFragment loads and runs the garden. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h480dp-land")
class GardenViewTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theLoadingEndsThroughTheGameAndItsEngineRunsTheCurrentMap() {
        val launcher = Robolectric.buildActivity(AndroidLauncher::class.java).setup().get()
        val fragment = launcher.awaitMainFragment()
        val game = (fragment.childFragmentManager.findFragmentById(com.soldalio.greenempire.R.id.game_view_container) as GameFragment).game
        assertFalse(fragment.binding.loadingBinding.actionButton.isEnabled)

        framesUntil { fragment.binding.loadingBinding.actionButton.isEnabled }
        assertNotNull("the engine starts once the game's assets are loaded", game.engine)
        assertTrue(game.assets().progress.isFinished)

        val state = koin().get<GameStateHolder>().get()!!
        val map = state.mapStates.getValue(koin().get<ValueStore>().value!!)
        assertEquals(13 * 8, map.data.size)
        val objects = map.data.mapNotNull { it.objectState?.type }.toSet()
        assertEquals(setOf(ObjectType.STONE, ObjectType.STUMP, ObjectType.WEED), objects)
    }
}
