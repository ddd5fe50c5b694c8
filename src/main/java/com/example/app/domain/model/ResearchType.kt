/*
 * Lists research options in amount and watering tiers, each with a price and a total processing
 * time in seconds converted from hours, so 72 hours gives 259200F.
 */
package com.example.app.domain.model

import kotlin.time.Duration.Companion.hours

enum class ResearchType(val price: Int, val totalProcessingTime: Float) {
    AMOUNT_TIER_1(500_000, 72.hours.inWholeSeconds.toFloat()),
    AMOUNT_TIER_2(2_000_000, 168.hours.inWholeSeconds.toFloat()),
    AMOUNT_TIER_3(5_000_000, 672.hours.inWholeSeconds.toFloat()),
    WATERING_TIER_1(100_000, 24.hours.inWholeSeconds.toFloat()),
    WATERING_TIER_2(300_000, 72.hours.inWholeSeconds.toFloat()),
    WATERING_TIER_3(500_000, 168.hours.inWholeSeconds.toFloat()),
    WATERING_TIER_4(1_000_000, 336.hours.inWholeSeconds.toFloat()),
    WATERING_TIER_5(1_500_000, 672.hours.inWholeSeconds.toFloat()),

    ;

    /**
     * Builds a key from the lowercased constant name, so WATERING_TIER_1 gives
     * "research_watering_tier_1"; internal keeps it within the module.
     */
    internal val researchKey: String
        get() = "research_${name.lowercase()}"
}
