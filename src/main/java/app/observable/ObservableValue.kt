/*
 * Holds a mutable value together with a set of change listeners.
 */
package app.observable

class ObservableValue<T>(var value: T) {

    val listeners = mutableSetOf<Listener<T>>()

    interface Listener<T> {
        fun onChanged()
    }
}
