/*
 * Binds one statistics row by writing its name and value into two labels; both arrive as strings,
 * so no formatting happens here.
 */
package app.statistics

import android.view.ViewGroup
import app.databinding.LayoutStatisticsListItemBinding
import app.ui.adapter.BindingViewHolder

class StatisticItemViewHolder(viewType: Int, parent: ViewGroup) :
    BindingViewHolder<StatisticRow.StatisticItem,
            LayoutStatisticsListItemBinding,
            >(viewType, parent) {

    override fun bind(item: StatisticRow.StatisticItem) {
        binding.nameLabel.text = item.name
        binding.valueLabel.text = item.value

    }

}
