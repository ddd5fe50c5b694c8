/*
 * Builds the garden list: it inflates the layout, sets up a wrapping flex grid with spacing and
 * short animations, and forwards each adapter click to every listener in items.
 */
package pelvorio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.SimpleItemAnimator
import app.clicks.ClickGate
import app.databinding.LayoutGardenCentrerListBinding
import app.format.ValueFormatter
import app.quest.ResourceProvider
import com.google.android.flexbox.FlexboxLayoutManager
import com.soldalio.greenempire.R
import ui.base.ItemRegistry

class GardenListView(
    inflater: LayoutInflater,
    group: ViewGroup?,
    values: ResourceProvider,
    valueFormatter: ValueFormatter,
    clickOperator: ClickGate,
) : ItemRegistry<OnItemClickListener>() {

    /**
     * With attachToParent false, group only supplies layout params and root is not added to it
     * here.
     */
    val binding: LayoutGardenCentrerListBinding =
        LayoutGardenCentrerListBinding.inflate(inflater, group, false)

    val adapter: GardenAdapter =
        GardenAdapter(
            values,
            valueFormatter,
            clickOperator,
            { item ->
                for (listener in items) {
                    // Every listener in items at the time of the click receives the item.
                    listener.onClick(item)
                }
            }
        )

    init {
        root = binding.root
        binding.recyclerView.setHasFixedSize(true)

        // FlexboxLayoutManager places cells in rows that wrap to the next line when full.
        val layoutManager = FlexboxLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager

        // Two decorations with the same 4dp spacer drawable space the items both across and down.
        val dividerHorizontal = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        dividerHorizontal.setDrawable(values.getDrawable(R.drawable.divider_space_4dp))
        binding.recyclerView.addItemDecoration(dividerHorizontal)

        val dividerVertical = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividerVertical.setDrawable(values.getDrawable(R.drawable.divider_space_4dp))
        binding.recyclerView.addItemDecoration(dividerVertical)

        binding.recyclerView.adapter = adapter

        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Add and remove animations use the short duration; change animations are off, so
        // rebinding a row does not cross-fade.
        binding.recyclerView.itemAnimator?.addDuration = values.getShortDuration()
        binding.recyclerView.itemAnimator?.removeDuration = values.getShortDuration()
    }
}
