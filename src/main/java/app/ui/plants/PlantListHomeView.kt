package app.ui.plants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.R
import app.clicks.ClickGate
import app.databinding.RecyclerContainerBaseBinding
import app.format.ValueFormatter
import app.quest.ResourceProvider
import inventory.InventoryEntry
import inventory.MarketItemObserver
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
        val binding = RecyclerContainerBaseBinding.inflate(inflater, group, false)
        // Each click is forwarded to every observer registered in items.
        adapter = PlantGridAdapter(
            values, valueFormatter, clickOperator,
            onClick = { item ->
                items.forEach { it.onItemClicked(item) }
            },
            onLongClick = { item ->
                items.forEach { it.onItemLongClicked(item) }
            },
        )
        rootView = binding.root
        // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
        // assignment names the outer instance explicitly.
        binding.recyclerView.apply {
            // A span count of 1 lays the grid out as a single column.
            layoutManager = GridLayoutManager(this@PlantListHomeView.getContext(), 1)
            g(DividerItemDecoration(this@PlantListHomeView.getContext(), RecyclerView.VERTICAL).apply {
                setDrawable(values.getDrawable(R.drawable.divider_space_2dp))
            })
            adapter = this@PlantListHomeView.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * submitList diffs against the current list using PlantGridAdapter's id and content checks.
     */
    fun submitItems(items: List<InventoryEntry>) {
        adapter.submitList(items)
    }
}
