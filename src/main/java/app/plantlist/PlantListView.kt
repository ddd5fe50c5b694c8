/*
 * Hosts the plant list RecyclerView and forwards item clicks and long clicks to each registered
 * MarketItemObserver. submitItems stores the base inventory and shows it. updateProducts rebuilds
 * the shown list from that base. It marks each entry whose plant appears in the products as down
 * and sets its change to quantity minus the product amount. Every update starts again from the
 * base, so overlays never stack. Calling updateProducts before submitItems shows an empty list.
 */
package app.plantlist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import app.clicks.ClickGate
import app.databinding.LayoutPlantListBinding
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.domain.inventory.InventoryEntry
import app.market.MarketItemObserver
import app.orders.OrderItem
import ui.base.ItemRegistry

class PlantListView(
    inflater: LayoutInflater,
    group: ViewGroup?,
    values: ResourceProvider,
    valueFormatter: ValueFormatter,
    clickOperator: ClickGate
) : ItemRegistry<MarketItemObserver>() {

    private val binding = LayoutPlantListBinding.inflate(inflater, group, false)
    /**
     * The observer list is read when a click fires, so observers added after construction are
     * still notified.
     */
    private val adapter = PlantListAdapter(
        values,
        valueFormatter,
        clickOperator,
        { entry -> items.forEach { it.onItemClicked(entry) } },
        { entry -> items.forEach { it.onItemLongClicked(entry) } }
    )

    /**
     * Unmodified entries, kept so that each product overlay starts from them and not from an
     * earlier overlay.
     */
    private val baseItems = mutableListOf<InventoryEntry>()
    /**
     * Maps a plant to a product quantity. If a plant appears twice in products, the later quantity
     * wins because putAll overwrites.
     */
    private val itemCounts = mutableMapOf<Any, Int>()

    init {
        root = binding.root
        // Change animations are switched off below, so edited rows rebind in place without a
        // cross-fade; the cast expects the default animator type.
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
        baseItems.run {
            clear()
            addAll(items)
        }
        // The caller's list goes to the adapter; baseItems holds its own copy.
        adapter.submitList(items)
    }

    fun updateProducts(products: List<OrderItem.Product>) {
        itemCounts.run {
            clear()
            putAll(products.map { it.plant to it.quantity })
        }
        adapter.submitList(
            baseItems.map { entry ->
                val count = itemCounts[entry.plant]
                // For example, an entry with quantity 10 and a product amount of 3 becomes isDown
                // true with change 7; isDown is always true in this branch.
                if (count != null) entry.copy(
                    isDown = itemCounts.containsKey(entry.plant),
                    change = entry.quantity - count
                ) else entry.copy()
            }
        )
    }
}
