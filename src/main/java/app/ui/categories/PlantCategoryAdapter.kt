/*
 * Lists CategoryItems with one item layout and identifies rows by their plantCategory. Each holder
 * shares one ClickGate. A click position is turned into its item from the current list before
 * onItemClick gets it.
 */
package app.ui.categories

import android.view.ViewGroup
import app.clicks.ClickGate
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.ui.adapter.BindingListAdapter
import app.ui.adapter.BindingViewHolder
import com.soldalio.greenempire.R

class PlantCategoryAdapter(
    private val values: ResourceProvider,
    private val valueFormatter: ValueFormatter,
    private val clickOperator: ClickGate,
    private val onItemClick: (CategoryItem) -> Unit
) : BindingListAdapter<CategoryItem>() {

    override fun isSameItem(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
        return oldItem.plantCategory == newItem.plantCategory
    }

    /**
     * Content always counts as unchanged, so an item that isSameItem keeps is never rebound by a
     * diff update.
     */
    override fun isSameContent(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
        return true
    }

    override fun createBindingHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *> {
        return PlantCategoryViewHolder(
            viewType, parent, values, valueFormatter, clickOperator
        ) { position -> onItemClick(getCurrentList()[position]) }
    }

    override fun getLayoutId(item: CategoryItem): Int {
        return R.layout.layout_plant_category_selector_item
    }
}
