/*
 * Turns each flow emission into an Observable notification, marking it changed first because
 * notifyObservers otherwise does nothing.
 */
package app.ui2

import app.ui2.ChangeObservable.Companion.markChanged
import kotlinx.coroutines.flow.FlowCollector

class ObservableForwarder<T>(private val observable: ChangeObservable) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		observable.markChanged()
		observable.notifyObservers()
	}
}
