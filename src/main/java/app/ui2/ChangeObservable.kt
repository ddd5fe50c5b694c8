package app.ui2

import java.util.Observable
import kotlinx.coroutines.channels.Channel

/**
 * Observers are notified only after markChanged sets the changed flag.
 */
class ChangeObservable : Observable() {
	val events = Channel<Unit>()

	companion object {
		// exposes the protected setChanged() outside of this class
		fun ChangeObservable.markChanged() {
			setChanged()
		}
	}
}
