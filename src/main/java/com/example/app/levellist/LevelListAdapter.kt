/*
 * Shows LevelItem rows with a single layout and creates a LevelViewHolder for each row.
 */
package com.example.app.levellist

import android.view.ViewGroup
import app.format.ValueFormatter
import app.ui.adapter.BindingListAdapter
import app.ui.adapter.BindingViewHolder
import com.soldalio.greenempire.R

class LevelListAdapter(private val valueFormatter: ValueFormatter) : BindingListAdapter<LevelItem>() {
    /**
     * Rows are matched by level number, so each level keeps its row across list updates.
     */
    override fun isSameItem(oldItem: LevelItem, newItem: LevelItem) = oldItem.level == newItem.level

    override fun isSameContent(oldItem: LevelItem, newItem: LevelItem) = oldItem == newItem

    override fun getLayoutId(item: LevelItem) = R.layout.layout_wiki_level_list_item

    /**
     * The view type is handed to the holder as its layout id.
     */
    override fun createBindingHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *> =
        LevelViewHolder(viewType, parent, valueFormatter)
}
