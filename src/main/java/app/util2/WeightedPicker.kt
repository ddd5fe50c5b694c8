package app.util2

import kotlin.random.Random

object WeightedPicker {
    // Picks an element with a probability proportional to its weight.
    inline fun <reified T> pickWeighted(weights: List<Pair<T, Double>>): T {
        val totalWeight = weights.sumOf { it.second }
        // With weights 1 and 3, a scaled value of 2 drops to 1 after the first, so the second is
        // picked.
        var random = Random.nextDouble() * totalWeight
        var index = 0
        // The last weight is never subtracted, so it takes any rounding remainder. An empty list
        // throws.
        while (index < weights.size - 1) {
            random -= weights[index].second
            if (random <= 0.0) break
            index++
        }
        return weights[index].first
    }
}
