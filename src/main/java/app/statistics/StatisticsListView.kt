/*
 * Builds the statistics list view: it inflates the layout, takes its root as this holder's root,
 * and attaches a vertical LinearLayoutManager and the adapter that callers reach through
 * statisticsAdapter.
 */
package app.statistics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.LayoutStatisticsListBinding
import ui.base.RootViewHolder

class StatisticsListView(inflater: LayoutInflater, group: ViewGroup?) : RootViewHolder() {

    val statisticsAdapter = StatisticsListAdapter()

    init {

        // With attachToRoot false, group only supplies layout params; the view is not added to it
        // here.
        val binding =
            LayoutStatisticsListBinding.inflate(inflater,
                group,
                false,
            )
        root = binding.root

        binding.listView.layoutManager = LinearLayoutManager(context,
            RecyclerView.VERTICAL,
            false,
        )
        // Change animations are turned off next, so rows with changed content rebind without a
        // cross-fade.
        binding.listView.adapter = statisticsAdapter

        (binding.listView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

    }
}
