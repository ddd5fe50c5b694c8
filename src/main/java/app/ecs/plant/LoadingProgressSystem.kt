/*
 * An Ashley interval system that reads the asset storage's loading progress each interval and
 * posts it as an OnLoading event on the Android event bus, until it sees that loading has
 * finished.
 */
package app.ecs.plant

import app.context.AssetEventContext
import game.event.OnLoading
import com.badlogic.ashley.systems.IntervalSystem

/**
 * 0.25 * 0.2 gives 0.05 s, about twenty reports per second.
 */
class LoadingProgressSystem(val gameContext: AssetEventContext) : IntervalSystem(0.25f * 0.2f) {

    /**
     * GardenGame clears this before each update it drives, so reporting goes on until the game
     * drops the system.
     */
    var reported = false

    override fun updateInterval() {
        if (reported) return
        val progress = gameContext.getAssetStorage().progress
        println("echo2: ${progress.loaded}/${progress.total} ${progress.percent}%")

        val event = OnLoading(
            progress = progress.percent
        )
        gameContext.getEventBus().post(event)

        // The tick that sees completion still posts its event. After that the system is silent.
        if (progress.isFinished) {
            reported = true
        }
    }

}
