package com.example.app.levellist

/**
 * One row of the wiki's level table: the level number and the points it starts at.
 */
data class LevelItem(val level: Int, val points: Long)
