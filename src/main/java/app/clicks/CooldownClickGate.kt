/*
 * Lets a click through when none has been marked yet, or once cooldownMillis have passed on the
 * elapsed-realtime clock since the last markClicked.
 */
package app.clicks

import android.os.SystemClock

/**
 * [ClickGate] Implementation which considers click attempts after a given [cooldownMillis]
 */
class CooldownClickGate(private val cooldownMillis: Long) : ClickGate {

    /**
     * -1 means no click has been marked yet.
     */
    private var lastClickTime: Long = -1

    override fun canClick(): Boolean {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        return lastClickTime == -1L || elapsedRealtime - lastClickTime >= cooldownMillis
    }

    override fun markClicked() {
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
