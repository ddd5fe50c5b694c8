package app.plantlist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import app.clicks.ClickGate
import app.databinding.LayoutPlantListBinding
import app.domain.repository.ValueStore2
import app.format.ValueFormatter
import app.domain.inventory.InventoryEntry
import app.market.MarketItemObserver
import app.orders.Item as OrderItem
import ui.base.ItemRegistry

class PlantListView(
    inflater: LayoutInflater,
    group: ViewGroup?,
    values: ValueStore2,
    valueFormatter: ValueFormatter,
    clickOperator: ClickGate
) : ItemRegistry<MarketItemObserver>() {

    private val binding = LayoutPlantListBinding.inflate(inflater, group, false)
    private val adapter = PlantListAdapter(
        values,
        valueFormatter,
        clickOperator,
        { d -> items.forEach { it.onItemClicked(d) } },
        { d -> items.forEach { it.onItemLongClicked(d) } }
    )

    /**
     * Last base list, kept so updateProducts can rebuild rows from it.
     */
    private val items2 = mutableListOf<InventoryEntry>()
    /**
     * Plant to ordered quantity, replaced wholesale on each updateProducts.
     */
    private val itemCounts = mutableMapOf<Any, Int>()

    init {
        root = binding.root
        // Vertical list with dividers; change animations are turned off so rebound rows don't
        // crossfade.
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@PlantListView.context)
            addItemDecoration(
                DividerItemDecoration(
                    this@PlantListView.context,
                    DividerItemDecoration.VERTICAL
                )
            )
            adapter = this@PlantListView.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    fun submitItems(items: List<InventoryEntry>) {
        items2.run {
            clear()
            addAll(items)
        }
        // The caller's list goes to the adapter; items2 holds its own copy.
        adapter.submitList(items)
    }

    fun updateProducts(products: List<OrderItem.Product>) {
        itemCounts.run {
            clear()
            // For duplicate plants the last quantity wins.
            putAll(products.map { it.plant to it.quantity })
        }
        adapter.submitList(
            items2.map { i ->
                val count = itemCounts[i.plant]
                // Example: value 10 and quantity 3 give change 7 with isDown true; plants without
                // a product keep their base entry.
                if (count != null) i.copy(
                    isDown = itemCounts.containsKey(i.plant),
                    change = i.quantity - count
                ) else i.copy()
            }
        )
    }
}
