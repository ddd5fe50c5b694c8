/*
 * Turns the level stream from GetLevelFlow into one Boolean stream per helper. Each public method
 * calls execute again and wraps the result in a small Flow. That Flow maps every emitted level to
 * a threshold comparison. A value is emitted for every upstream level, so repeated Booleans are
 * not filtered out.
 */
package app.data

import app.domain.repository.FeatureAvailability
import app.domain.usecases.GetLevel
import app.domain.usecases.GetLevelFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Each helper becomes available once the level reaches its threshold.
class FeatureAvailabilityImpl(
    getLevel: GetLevel,
    private val getLevelFlow: GetLevelFlow
) : FeatureAvailability {

    /**
     * A new wrapper is built on every call, and nothing is cached between calls.
     */
    override suspend fun weedingHelperAvailable(): Flow<Boolean> {
        return WeedingAvailabilityFlow(getLevelFlow.execute())
    }

    override suspend fun wateringHelperAvailable(): Flow<Boolean> {
        return WateringAvailabilityFlow(getLevelFlow.execute())
    }

    override suspend fun harvestingHelperAvailable(): Flow<Boolean> {
        return HarvestingAvailabilityFlow(getLevelFlow.execute())
    }

    override suspend fun sowingHelperAvailable(): Flow<Boolean> {
        return SowingAvailabilityFlow(getLevelFlow.execute())
    }

    private class WeedingAvailabilityFlow(
        private val upstream: Flow<Int>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // Collecting this flow collects upstream once per collector and forwards each mapped
            // level in arrival order.
            upstream.collect(
                object : FlowCollector<Int> {
                    override suspend fun emit(value: Int) {
                        // Level 0 gives false, and level 1 or higher gives true.
                        collector.emit(value >= 1)
                    }
                }
            )
        }
    }

    private class WateringAvailabilityFlow(
        private val upstream: Flow<Int>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(
                object : FlowCollector<Int> {
                    override suspend fun emit(value: Int) {
                        // Watering needs level 3, so level 2 emits false and level 3 emits true.
                        collector.emit(value >= 3)
                    }
                }
            )
        }
    }

    private class HarvestingAvailabilityFlow(
        private val upstream: Flow<Int>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(
                object : FlowCollector<Int> {
                    override suspend fun emit(value: Int) {
                        // Harvesting unlocks at level 2, between weeding and watering.
                        collector.emit(value >= 2)
                    }
                }
            )
        }
    }

    private class SowingAvailabilityFlow(
        private val upstream: Flow<Int>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(
                object : FlowCollector<Int> {
                    override suspend fun emit(value: Int) {
                        // Sowing uses the same threshold of 1 as weeding.
                        collector.emit(value >= 1)
                    }
                }
            )
        }
    }
}
