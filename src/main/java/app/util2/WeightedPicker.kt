package app.util2

import random.c_2
import qc.g_2

object WeightedPicker {
    // Picks an element with a probability proportional to its weight.
    inline fun <reified T> pickWeighted(weights: List<g_2<T, Double>>): T {
        val totalWeight = weights.sumOf { it.o }
        // With weights 1 and 3, a scaled value of 2 drops to 1 after the first, so the second is
        // picked.
        var random = c_2.n.e() * totalWeight
        var index = 0
        // The last weight is never subtracted, so it takes any rounding remainder. An empty list
        // throws.
        while (index < weights.size - 1) {
            random -= weights[index].o
            if (random <= 0.0) break
            index++
        }
        return weights[index].n
    }
}
