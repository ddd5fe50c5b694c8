/*
 * Shows a statistics section header by writing the row's text into the header layout's label; the
 * adapter creates it for the header layout id.
 */
package app.statistics

import android.view.ViewGroup
import app.databinding.LayoutStatisticsListHeaderBinding
import app.ui.adapter.BindingViewHolder

class StatisticHeaderViewHolder(viewType: Int, parent: ViewGroup) :
    BindingViewHolder<StatisticRow.StatisticHeader, LayoutStatisticsListHeaderBinding,
            >(viewType, parent) {

    override fun bind(item: StatisticRow.StatisticHeader) {
        binding.labelView.text = item.text
    }

}
