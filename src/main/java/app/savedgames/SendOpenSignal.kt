/*
 * Signals snapshotChannel with Unit, suspending until a receiver takes it.
 */
package app.savedgames

suspend fun SavedGames.sendOpenSignal() = _snapshotChannel.send(Unit)
