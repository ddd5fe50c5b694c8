package app.ui.main

/** A command to the game view: act on the cell at this row and column with the current tool. */
typealias CellAction = event.RemoveAtEvent
