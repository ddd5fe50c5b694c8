package app.scene

/**
 * A command of the main screen's view model to the game view: a game event (base.GameEvent, such
 * as a cell action or remove-all) or a map load request.
 */
typealias SceneCommand = Any
