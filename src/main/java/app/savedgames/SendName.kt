/*
 * Sends a save name to saveChannel, suspending until a receiver takes it.
 */
package app.savedgames

suspend fun SavedGames.sendName(result: String) = _saveChannel.send(result)
