/*
 * Inflates the market list layout and wires its RecyclerView to a PlantMarketAdapter. Every row
 * click is forwarded to each registered MarketItemObserver, and submitItems hands new lists to the
 * adapter.
 */
package ui.market

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.clicks.ClickGate
import app.databinding.LayoutPlantMarketListBinding
import app.format.ValueFormatter
import app.domain.inventory.InventoryEntry
import app.market.MarketItemObserver
import ui.base.ItemRegistry

class PlantMarketListController(
    inflater: LayoutInflater,
    group: ViewGroup?,
    valueFormatter: ValueFormatter,
    clickOperator: ClickGate
) : ItemRegistry<MarketItemObserver>() {
    val adapter: PlantMarketAdapter

    init {
        val binding: LayoutPlantMarketListBinding = LayoutPlantMarketListBinding.inflate(
            inflater,
            group, false
        )
        adapter = PlantMarketAdapter(valueFormatter, clickOperator
        ) { item: InventoryEntry ->
            for (observer in items) {
                observer.onItemClicked(item)
            }
        }
        // root must be assigned before the next lines, because context reads root.context.
        root = binding.root
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Draws a vertical divider between rows.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * The adapter matches rows by plant and compares quantity to decide which rows to rebind.
     */
    fun submitItems(items: List<InventoryEntry>) {
        adapter.submitList(items)
    }
}
