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
        super.update(delta)
        // Real time, unlike the game-clock total below.
        playingTime += delta
        gameClockTime += gameClock.progress
    }

    override fun updateInterval() {
        // Each total is truncated to whole units when reported and then reset, so a fraction such
        // as 0.4 s is dropped.
        GlobalScope.launch {
            statistics.increment(
                action = StatisticType.PLAYING_TIME.id,
                amount = playingTime.toInt()
            )

            playingTime = 0f

            statistics.increment(
                action = StatisticType.GAME_CLOCK.id,
                amount = gameClockTime.toInt()
            )

            gameClockTime = 0f
        }
    }
}
