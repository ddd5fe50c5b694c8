/*
 * Receives the clicked BonusItem; DailyBonusesListViewHolder calls every registered listener.
 */
package app.ui.bonuses

interface BonusClickListener {
    fun onBonusClicked(item: BonusItem)
}
