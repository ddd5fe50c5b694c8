/*
 * Binds one LevelItem into its row: the level number as plain text, and the points the level
 * starts at through the value formatter's integer format.
 */
package com.example.app.levellist

import android.view.ViewGroup
import app.databinding.LayoutWikiLevelListItemBinding
import app.format.ValueFormatter
import app.ui.adapter.BindingViewHolder

/**
 * Level number on the left, the points (XP) the level starts at on the right.
 */
class LevelViewHolder(layoutId: Int, parent: ViewGroup, private val valueFormatter: ValueFormatter) :
    BindingViewHolder<LevelItem, LayoutWikiLevelListItemBinding>(layoutId, parent) {
    override fun bind(item: LevelItem) {
        binding.nameLabel.text = item.level.toString()
        // The Long points are narrowed to Int for the formatter.
        binding.pointsLabel.text = valueFormatter.formatInteger(item.points.toInt())
    }
}
