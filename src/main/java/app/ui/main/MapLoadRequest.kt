package app.ui.main

/** A command to the game view: load the garden map with this id. */
data class MapLoadRequest(val mapId: String)
