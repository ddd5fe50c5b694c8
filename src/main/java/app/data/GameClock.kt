/*
 * Measures game time between update calls, reading the current time from the now function passed
 * in.
 */
package app.data

import app.domain.repository.TimerState

/**
 * The game clock: each update() sets elapsedSeconds to the seconds passed since timestamp (epoch
 * milliseconds) and moves timestamp to now, so the time since a restored timestamp counts once.
 */
class GameClock(private val now: () -> Long = System::currentTimeMillis) : TimerState {
    override var elapsedSeconds: Float = 0f
        private set
    override var timestamp: Long = now()

    override fun update() {
        val current = now()
        // For example, now 5500 and timestamp 3000 give 2.5; now 2000 with timestamp 3000 gives 0.
        elapsedSeconds = (current - timestamp).coerceAtLeast(0L) / 1000f
        timestamp = current
    }

    /**
     * Drops any pending span, so the next update counts only from this call.
     */
    override fun reset() {
        elapsedSeconds = 0f
        timestamp = now()
    }
}
