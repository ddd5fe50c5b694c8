/*
 * Inflates the horizontal bonus list and attaches a DailyBonusAdapter. Each click is passed on to
 * every BonusClickListener held in the inherited items.
 */
package app.ui.bonuses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.clicks.ClickGate
import app.databinding.LayoutDailyBonusesListBinding
import ui.base.ItemRegistry

class DailyBonusesListViewHolder(
    inflater: LayoutInflater, group: ViewGroup?, clickOperator: ClickGate,
) : ItemRegistry<BonusClickListener>() {
    val adapter: DailyBonusAdapter

    init {
        val binding = LayoutDailyBonusesListBinding.inflate(inflater, group, false)
        root = binding.getRoot()
        binding.listView.setLayoutManager(LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false))
        adapter = DailyBonusAdapter(clickOperator) { item: BonusItem ->
            for (listener in this.items) {
                listener.onBonusClicked(item)
            }
        }
        // Change animations are turned off right after this, so rebinding a row, for example to
        // show the collected mark, swaps in place without a cross-fade.
        binding.listView.setAdapter(adapter)
        (binding.listView.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
    }
}
