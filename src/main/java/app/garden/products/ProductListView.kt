/*
 * Builds a horizontal product list from an inflated layout and passes each item click to every
 * registered ProductClickListener. The adapter gets the click gate it is handed, and the list
 * spaces its items with a drawable divider and turns off change animations.
 */
package app.garden.products

import android.view.LayoutInflater

import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration

import androidx.recyclerview.widget.LinearLayoutManager

import androidx.recyclerview.widget.SimpleItemAnimator

import app.clicks.ClickGate

import app.databinding.LayoutGardenListBinding

import app.quest.ResourceProvider

import ui.base.ItemRegistry

import com.soldalio.greenempire.R

/**
 * Listeners are held in the inherited items, and the adapter calls only those present when the
 * click happens.
 */
class ProductListView(inflater: LayoutInflater, group : ViewGroup?, values : ResourceProvider, clickOperator: ClickGate) : ItemRegistry<ProductClickListener>() {
    /**
     * A click is forwarded to every listener currently in items.
     */
    val adapter = ProductListAdapter(clickOperator) { item ->
        items.forEach { it.onItemClick(item) }
    }
    init {
        // attachToRoot is false, so the view is exposed through rootView instead of being added to
        // group.
        val binding = LayoutGardenListBinding.inflate(inflater, group, false)
        root = binding.root

        binding.recyclerView.apply {
            // The list scrolls horizontally, so the divider is also horizontal and spaces items
            // side by side.
            layoutManager = LinearLayoutManager(this@ProductListView.context, LinearLayoutManager.HORIZONTAL, false)
            val itemDivider = DividerItemDecoration(this@ProductListView.context, DividerItemDecoration.HORIZONTAL)
            // The drawable's intrinsic width sets the gap between items.
            val divider = values.getDrawable(R.drawable.divider_space_4dp)
            itemDivider.setDrawable(divider)
            // The cast below expects the default item animator, which is a SimpleItemAnimator.
            // Turning off change animations makes updated items rebind in place without a
            // cross-fade.
            addItemDecoration(itemDivider)
            // Without the qualifier, adapter here would refer to the RecyclerView's own property.
            adapter = this@ProductListView.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }
}
