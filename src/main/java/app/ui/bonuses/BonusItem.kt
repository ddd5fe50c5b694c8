/*
 * Pairs a Bonus with its collected flag, and gives it value equality and hashing over both fields.
 */
package app.ui.bonuses

import com.example.app.domain.model.dailybonuses.Bonus

class BonusItem(val bonus: Bonus, val collected: Boolean) {
    override fun toString(): String {
        return "Item(bonus=" + bonus + ", collected=" + collected + ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BonusItem) {
            return false
        }
        if (bonus != other.bonus) {
            return false
        }
        return collected == other.collected
    }

    override fun hashCode(): Int {
        // The collected flag adds 1, so two items that differ only in that flag hash exactly one
        // apart.
        return bonus.hashCode() * 31 + if (collected) 1 else 0
    }
}
