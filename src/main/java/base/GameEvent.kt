package base

/**
 * Base of every event the game and the Android UI send each other through the game's event flow.
 */
abstract class GameEvent
