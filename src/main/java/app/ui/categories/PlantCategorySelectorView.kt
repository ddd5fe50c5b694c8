/*
 * Builds a horizontal list of plant categories with spacing dividers and exposes its adapter so
 * the owner can submit items. Each selection is forwarded to every registered
 * PlantCategoryListener. One ClickGate throttles all item clicks.
 */
package app.ui.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.clicks.ClickGate
import app.databinding.LayoutPlantCategorySelectorBinding
import app.format.ValueFormatter
import app.quest.ResourceProvider
import com.soldalio.greenempire.R
import ui.base.ItemRegistry

class PlantCategorySelectorView(
    inflater: LayoutInflater,
    group: ViewGroup?,
    values: ResourceProvider,
    valueFormatter: ValueFormatter,
    clickOperator: ClickGate
) : ItemRegistry<PlantCategoryListener>() {

    val adapter: PlantCategoryAdapter

    init {
        val binding =
            LayoutPlantCategorySelectorBinding.inflate(inflater, group, false)
        // The lambda reads items at click time, so listeners registered after construction still
        // receive selections.
        adapter = PlantCategoryAdapter(
            values, valueFormatter, clickOperator
        ) { item ->
            items.forEach { listener ->
                listener.onCategorySelected(item)
            }
        }
        root = binding.root

        binding.recyclerView.setLayoutManager(
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        )
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        // This drawable sets the gap between neighbouring category items.
        itemDecoration.setDrawable(values.getDrawable(R.drawable.divider_space_1dp))
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.setAdapter(adapter)
        (binding.recyclerView.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
    }
}
