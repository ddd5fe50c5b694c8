package app.ecs.plant

import app.domain.repository.StatisticsRepository
import app.domain.repository.TimerState
import com.badlogic.ashley.systems.IntervalSystem
import com.example.app.domain.model.StatisticType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StatisticsUpdateSystem(
    private val statistics: StatisticsRepository,
    private val gameClock: TimerState
) : IntervalSystem(1f) {

    private var playingTime = 0f
    private var gameClockTime = 0f

    override fun update(delta: Float) {
        // Real time, unlike the game-clock total below. Added before the interval runs, so the
        // report includes this frame.
        playingTime += delta
        gameClockTime += gameClock.elapsedSeconds
        super.update(delta)
    }

    override fun updateInterval() {
        // Each total is reported in whole units, taken on the game thread; the fraction such as
        // 0.4 s stays for the next report.
        val playingSeconds = playingTime.toInt()
        playingTime -= playingSeconds
        val gameClockSeconds = gameClockTime.toInt()
        gameClockTime -= gameClockSeconds
        GlobalScope.launch {
            statistics.increment(
                action = StatisticType.PLAYING_TIME.id,
                amount = playingSeconds
            )

            statistics.increment(
                action = StatisticType.GAME_CLOCK.id,
                amount = gameClockSeconds
            )
        }
    }
}
