/*
 * Exposes one mutable AppLifecycleState that any holder reference can read or change.
 */
package app.lifecycle2

interface LifecycleStateHolder {
    var state: AppLifecycleState
}
