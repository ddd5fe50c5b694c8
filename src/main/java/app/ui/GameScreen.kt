/*
 * Every Screen callback is a no-op here, so subclasses override only the ones they use and must
 * implement onReceiveEvent; job stays null until a subclass assigns it.
 */
package app.ui

import base.GameEvent
import com.badlogic.gdx.Screen
import core.ScreenContext
import kotlinx.coroutines.Job

/**
 * Base of the game's libGDX screens: the screen's context, the job that collects the game's events
 * while the screen is shown, and the hook that receives them.
 */
abstract class GameScreen(val context: ScreenContext) : Screen {
    var job: Job? = null

    abstract suspend fun onReceiveEvent(event: GameEvent)

    override fun show() {}
    override fun render(delta: Float) {}
    override fun resize(width: Int, height: Int) {}
    override fun pause() {}
    override fun resume() {}
    override fun hide() {}
    override fun dispose() {}
}
