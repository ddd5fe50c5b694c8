/*
 * Builds the home plant list: inflates its layout, wires a PlantGridAdapter whose click and
 * long-click callbacks go to every observer in the registry's items, and sets the recycler view up
 * as a one-column grid with spaced dividers and no change animations. submitItems hands a new
 * entry list to the adapter, which diffs it against the current one.
 */
package app.ui.plants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.soldalio.greenempire.R
import app.clicks.ClickGate
import app.databinding.LayoutPlantListHomeBinding
import app.format.ValueFormatter
import app.quest.ResourceProvider
import app.domain.inventory.InventoryEntry
import app.market.MarketItemObserver
import ui.base.ItemRegistry

class PlantListHomeView(
    inflater: LayoutInflater,
    group: ViewGroup?,
    values: ResourceProvider,
    valueFormatter: ValueFormatter,
    clickOperator: ClickGate,
) : ItemRegistry<MarketItemObserver>() {
    val adapter: PlantGridAdapter

    init {
        val binding = LayoutPlantListHomeBinding.inflate(inflater, group, false)
        // The lambdas read items only when a click happens, so observers added after construction
        // still receive it.
        adapter = PlantGridAdapter(
            values, valueFormatter, clickOperator,
            onClick = { item ->
                items.forEach { it.onItemClicked(item) }
            },
            onLongClick = { item ->
                items.forEach { it.onItemLongClicked(item) }
            },
        )
        root = binding.root
        binding.recyclerView.apply {
            // A span count of 1 makes the grid lay out as a single column.
            layoutManager = GridLayoutManager(this@PlantListHomeView.context, 1)
            addItemDecoration(DividerItemDecoration(this@PlantListHomeView.context, RecyclerView.VERTICAL).apply {
                setDrawable(values.getDrawable(R.drawable.divider_space_2dp))
            })
            adapter = this@PlantListHomeView.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    fun submitItems(items: List<InventoryEntry>) {
        adapter.submitList(items)
    }
}
