/*
 * Models a quest as an ordered list of name and count pairs plus a reward of kt and points, with
 * the level fixed at 1. toString renders a one-line summary, and equality covers level,
 * requirements and reward.
 */
package com.example.app.domain.model

class Quest(
    val requirements: List<Pair<String, Int>>,
    val reward: Reward,
) {
    /**
     * Both values default to 0, so Reward() stands for an empty reward.
     */
    class Reward(val kt: Int = 0, val points: Int = 0) {
        override fun toString(): String = "Reward(kt=$kt, points=$points)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Reward) return false

            if (kt != other.kt) return false
            if (points != other.points) return false

            return true
        }

        override fun hashCode(): Int {
            var result = kt
            result = 31 * result + points
            return result
        }
    }

    val level = 1

    override fun toString(): String {
        val kt = "${reward.kt} kt"
        // Points text is left empty when points are zero or below.
        val points = if (reward.points > 0) "${reward.points} points" else ""
        // Count prints before name: [("Carrot", 5)] with 100 kt and 20 points gives "Level 1 | 5
        // Carrot - Reward: 100 kt, 20 points".
        return "Level $level | ${requirements.joinToString(",") { "${it.second} ${it.first}" }} " +
                "- Reward: $kt, $points"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Quest) return false

        if (level != other.level) return false
        // List equality is ordered, so the same requirements in another order make a different
        // quest.
        if (requirements != other.requirements) return false
        if (reward != other.reward) return false

        return true
    }

    override fun hashCode(): Int {
        var result = level
        result = 31 * result + requirements.hashCode()
        result = 31 * result + reward.hashCode()
        return result
    }

}
