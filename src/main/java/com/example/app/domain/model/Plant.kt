/*
 * Describes one plant type from the catalogue: category, level, crop count, price, growing time
 * and asset paths, plus derived keys. Order.calculateTotalPrice reads price from plants returned
 * by PlantRepository.getById. Equality covers every constructor field, so two separately built
 * entries with the same data match.
 */
package com.example.app.domain.model

import kotlin.time.Duration.Companion.seconds

/**
 * growingTimeMillis truncates the seconds to a whole number before converting, so 90.7 seconds
 * gives 90_000 ms; harvestedKey and lowerCaseId both lowercase the ID, so "Tomato" gives
 * "harvested_tomato" and "tomato".
 */
class Plant(
    val id: String,
    val category: PlantCategory,
    val level: Int,
    val crops: Int,
    val price: Int,
    val growingTimeInSeconds: Float,
    val name: String,
    val iconAssetPath: String,
    val spriteSheetAssetPath: String,
) {
    /**
     * Returns the growing time in milliseconds.
     */
    val growingTimeMillis: Long
        get() = growingTimeInSeconds.toInt().seconds.inWholeMilliseconds

    /**
     * Returns the key used for the number of harvested plants of this type.
     */
    val harvestedKey: String
        get() = "harvested_${id.lowercase()}"

    /**
     * Returns the lowercase representation of the plant ID.
     */
    val lowerCaseId: String
        get() = id.lowercase()

    override fun toString(): String =
        "Plant(id=$id, category=$category, level=$level, crops=$crops, price=$price, " +
            "growingTimeInSeconds=$growingTimeInSeconds, name=$name, iconAssetPath=$iconAssetPath, " +
            "spriteSheetAssetPath=$spriteSheetAssetPath)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Plant) return false

        if (id != other.id) return false
        if (category != other.category) return false
        if (level != other.level) return false
        if (crops != other.crops) return false
        if (price != other.price) return false
        // Compares floats with compareTo rather than ==, so NaN equals NaN and 0.0 differs from
        // -0.0, which matches how Float hashes.
        if (growingTimeInSeconds.compareTo(other.growingTimeInSeconds) != 0) return false
        if (name != other.name) return false
        if (iconAssetPath != other.iconAssetPath) return false
        if (spriteSheetAssetPath != other.spriteSheetAssetPath) return false

        return true
    }

    /**
     * Folds each field in with the usual multiply-by-31 step, over the same fields as equals, so
     * objects equal there hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + level
        result = 31 * result + crops
        result = 31 * result + price
        result = 31 * result + growingTimeInSeconds.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + iconAssetPath.hashCode()
        result = 31 * result + spriteSheetAssetPath.hashCode()
        return result
    }

}
