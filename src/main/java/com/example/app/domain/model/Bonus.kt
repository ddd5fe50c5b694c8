/*
 * Models bonuses as a closed hierarchy, so a `when` over Bonus can cover every case: a watering
 * growing-time percent, a harvest-point factor or an extra harvest quantity.
 */
package com.example.app.domain.model

sealed class Bonus {
    data class WateringGrowingTime(val percent: Float) : Bonus()
    class HarvestPoint : Bonus() {
        private var pointFactor: Float = 0F

        override fun toString(): String = "HarvestPoint(pointFactor=$pointFactor)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HarvestPoint) return false

            if (pointFactor.compareTo(other.pointFactor) != 0) return false

            return true
        }

        /**
         * Uses the raw float bits, matching equals, which compares with compareTo, so values equal
         * there also hash alike.
         */
        override fun hashCode(): Int = pointFactor.toBits()
    }
    data class HarvestQuantity(val quantity: Int) : Bonus()
}
