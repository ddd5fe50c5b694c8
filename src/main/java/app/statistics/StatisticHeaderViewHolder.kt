package app.statistics

import android.view.ViewGroup
import app.databinding.LabelBaseBinding
import app.ui.adapter.BindingViewHolder

class StatisticHeaderViewHolder(viewType: Int, parent: ViewGroup) :
    BindingViewHolder<StatisticRow.StatisticHeader, LabelBaseBinding,
            >(viewType, parent) {

    /**
     * The header text is the only field shown.
     */
    override fun bind(item: StatisticRow.StatisticHeader) {
        binding.labelView.text = item.text
    }

}
