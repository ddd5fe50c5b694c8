/*
 * Every 5 seconds, turns the game time stored in the order-generation state into new orders on a
 * background coroutine. The level sets how many orders fit in one game day, and that count gives a
 * spacing in seconds. Each whole spacing in the stored time yields one generation attempt and is
 * subtracted from the time. Orders are only added while fewer than 15 exist, but the time is
 * consumed either way, so while the list is full those slots are dropped rather than caught up
 * later.
 */
package app.ecs.plant

import app.domain.repository.GameStateHolder
import app.domain.repository.OrderRepository
import app.domain.usecases.GetLevel
import app.usecases.orders.GenerateOrder
import com.badlogic.ashley.systems.IntervalSystem
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class OrderGenerationSystem(
    private val gameStateRepository: GameStateHolder,
    private val orderRepository: OrderRepository,
    private val generateOrder: GenerateOrder,
    private val getLevel: GetLevel
) : IntervalSystem(5f) {

    override fun updateInterval() {
        // Without a game state there is no work and no coroutine is launched.
        val gameState = gameStateRepository.get() ?: return

            GlobalScope.launch {

                val level = getLevel.execute()

                // Orders per game day, fewer for higher levels
                val ordersPerDay = when {
                    // Branches are checked in order: level 4 gets 48, levels 5 and 6 get 16, 7 and
                    // 8 get 8, 9 and 10 get 6, and levels at or below 0 get 4.
                    level <= 10 -> when (level) {
                        in 1..2 -> 96
                        3 -> 72
                        4 -> 48
                        in 4..6 -> 16
                        in 6..8 -> 8
                        in 8..10 -> 6
                        else -> 4
                    }
                    else -> 4
                }

                require(ordersPerDay > 0)

                // At 16 orders per day the spacing is 1.5 hours, which is 5400 seconds, and the
                // component lambda keeps only whole seconds.
                val intervalDuration = 1.toDuration(DurationUnit.DAYS) / ordersPerDay
                val intervalInSeconds = intervalDuration.toComponents { seconds, _ -> seconds }

                val updatedProcessingTime = gameState.orderGenerationSystemState.processingTime

                // Read once before the loop: 12000 seconds at a 5400-second spacing gives 2
                // attempts and leaves 1200 seconds for a later run.
                val generationsCount =
                    (updatedProcessingTime / intervalInSeconds).toInt()

                repeat(generationsCount) {
                    val orders = orderRepository.getAll()
                    if (orders.size < 15) {
                        val generatedOrder = generateOrder.execute()
                        orderRepository.add(
                            order = generatedOrder
                        )
                    }

                    // The growth system adds to the same time on the game thread.
                    synchronized(gameState.orderGenerationSystemState) {
                        gameState.orderGenerationSystemState.processingTime -= intervalInSeconds
                    }
                }

            }

    }
}
