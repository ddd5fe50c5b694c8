package com.example.app.domain.model.dailybonuses

/**
 * Each kind keeps mutable content; clear() empties it in place, after which hasContent() returns
 * false.
 */
sealed class Bonus {
    abstract fun clear()
    abstract fun hasContent(): Boolean

    data class KtBonus(var amount: Int = 0) : Bonus() {
        override fun clear() {
            amount = 0
        }

        override fun hasContent(): Boolean {
            // A negative amount also counts as content; only zero means empty.
            return amount != 0
        }

        // Any two bonuses of this kind count as equal, whatever their amount
        override fun equals(other: Any?): Boolean {
            return KtBonus::class.java == other?.javaClass
        }

        /**
         * Hash depends only on the class, matching equals, so a set holds at most one bonus per
         * kind.
         */
        override fun hashCode(): Int {
            return KtBonus::class.java.hashCode()
        }
    }

    data class ProductBonus(var products: Array<Pair<String, Int>> = emptyArray()) : Bonus() {
        override fun clear() {
            products = arrayOf()
        }

        override fun hasContent(): Boolean {
            return products.isNotEmpty()
        }

        // Any two bonuses of this kind count as equal, whatever their products
        override fun equals(other: Any?): Boolean {
            return ProductBonus::class.java == other?.javaClass
        }

        override fun hashCode(): Int {
            return ProductBonus::class.java.hashCode()
        }
    }
}
