/*
 * Inflates the level table layout without attaching it to the parent. It sets the table's recycler
 * up as a vertical list with the divider_line_1dp drawable between rows and the level adapter, and
 * it takes new rows through bindItems.
 */
package com.example.app.levellist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LayoutWikiLevelListBindingImpl
import app.format.ValueFormatter
import app.quest.ResourceProvider
import androidx.databinding.DataBindingUtil
import com.soldalio.greenempire.R
import ui.base.RootViewHolder

/**
 * The wiki's level table: a column header, then one row per level with the points it starts at.
 */
class LevelListView(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    values: ResourceProvider,
    valueFormatter: ValueFormatter,
) : RootViewHolder() {
    /**
     * Built before init runs, so init can attach it to the recycler.
     */
    val adapter = LevelListAdapter(valueFormatter)

    init {
        val binding: LayoutWikiLevelListBindingImpl =
            DataBindingUtil.inflate(inflater, R.layout.layout_wiki_level_list, parent, false)
        // The inflated root becomes this holder's root view.
        root = binding.root
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // Replaces the divider's default drawable with the app's own.
        divider.setDrawable(values.getDrawable(R.drawable.divider_line_1dp))
        binding.recyclerView.addItemDecoration(divider)
        binding.recyclerView.adapter = adapter
    }

    fun bindItems(items: List<LevelItem>) = adapter.submitList(items)
}
