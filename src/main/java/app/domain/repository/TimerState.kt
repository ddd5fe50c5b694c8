/*
 * Contract for a resettable timer that tracks elapsed seconds and a timestamp.
 */
package app.domain.repository

interface TimerState {
    val elapsedSeconds: Float
    var timestamp: Long
    fun reset()
    fun update()
}
