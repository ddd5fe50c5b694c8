package app.ui.main

/** A command to the game view: act on the cell at this row and column with the current tool. */
data class CellAction(val row: Int, val column: Int)
