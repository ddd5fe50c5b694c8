/*
 * Inflates the plant-list layout and sets up its RecyclerView with a vertical LinearLayoutManager,
 * a divider taken from a drawable resource, and a PlantListAdapter. The holder keeps that single
 * adapter for its whole life and exposes bindItems, so callers push new plant lists through it
 * instead of touching the RecyclerView.
 */
package evviria

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.LayoutWikiPlantListBinding
import app.format.ValueFormatter
import app.quest.ResourceProvider
import ui.base.RootViewHolder
import com.soldalio.greenempire.R

class PlantListHolder(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    values: ResourceProvider,
    valueFormatter: ValueFormatter,
) : RootViewHolder() {
    /**
     * Created once per holder and shared by init, which attaches it, and bindItems, which feeds
     * it.
     */
    val adapter = PlantListAdapter(values, valueFormatter)

    init {
        // attachToRoot is false, so the parent only supplies layout params and the view is exposed
        // through root.
        val binding: LayoutWikiPlantListBinding = LayoutWikiPlantListBinding.inflate(inflater, parent, false)

        root = binding.root

        val recyclerView = binding.recyclerView

        recyclerView.layoutManager = LinearLayoutManager(context)

        // A VERTICAL decoration draws the divider between stacked rows, matching the linear
        // layout.
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        divider.setDrawable(values.getDrawable(R.drawable.divider_line_1dp))
        recyclerView.addItemDecoration(divider)

        // The next line casts itemAnimator to SimpleItemAnimator and switches off change
        // animations, so rows rebound with new data are not cross-faded.
        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Delegates to submitList on the shared adapter.
     */
    fun bindItems(items: List<PlantListItem>) = adapter.submitList(items)
}
