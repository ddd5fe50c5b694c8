package app.domain.repository

import od.d_2

interface BooleanFlowSource {
    /**
     * Each flag has its own stream; emitted values may be null.
     */
    suspend fun observeFlagD(): d_2<Boolean?>
    suspend fun observeFlagA(): d_2<Boolean?>
    suspend fun observeFlagB(): d_2<Boolean?>
    suspend fun observeFlagC(): d_2<Boolean?>
}
