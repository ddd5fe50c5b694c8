package app.action

/** The main screen's command to open the sowing helper's panel. */
object SowingHelperAction
