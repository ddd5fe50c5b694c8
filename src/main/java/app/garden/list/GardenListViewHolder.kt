/*
 * Hosts the garden list: it inflates a RecyclerView with a vertical linear layout, attaches a
 * GardenListAdapter whose selection starts at selectedMapId, and relays each click the adapter
 * reports to every registered GardenItemListener.
 */
package app.garden.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.clicks.ClickGate
import app.databinding.LayoutGardenListBinding
import app.observable.ObservableValue
import app.quest.ResourceProvider
import ui.base.ItemRegistry

class GardenListViewHolder(
    inflater: LayoutInflater,
    group: ViewGroup,
    values: ResourceProvider,
    selectedMapId: String?,
    clickOperator: ClickGate
) :
    ItemRegistry<GardenItemListener>() {

    /**
     * Must stay above init, which reads it; initializers run in textual order.
     */
    val adapter = GardenListAdapter(
        values,
        selectionTracker = ObservableValue(selectedMapId),
        clickOperator,
        clickListener = fun(item: GardenItem) {
            // Locked items reach here too, but a repeat click on the selected item does not.
            this.items.forEach {
                it.onItemClick(item)
            }
        })

    init {
        val binding = LayoutGardenListBinding.inflate(inflater, group, false)
        root = binding.root
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@GardenListViewHolder.context)
            adapter = this@GardenListViewHolder.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }
}
