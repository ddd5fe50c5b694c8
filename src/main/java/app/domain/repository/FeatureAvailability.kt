/*
 * Declares four separate nullable Boolean flag streams, one per helper; each stream comes from a
 * suspend call and may emit null as well as true and false.
 */
package app.domain.repository

import kotlinx.coroutines.flow.Flow

interface FeatureAvailability {
    /**
     * Each flag has its own stream; emitted values may be null.
     */
    suspend fun weedingHelperAvailable(): Flow<Boolean?>
    suspend fun wateringHelperAvailable(): Flow<Boolean?>
    suspend fun harvestingHelperAvailable(): Flow<Boolean?>
    suspend fun sowingHelperAvailable(): Flow<Boolean?>
}
