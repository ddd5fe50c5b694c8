/*
 * Keeps the lifecycle state in a plain field that starts as NONE.
 */
package app.lifecycle2

class LifecycleStateHolderImpl : LifecycleStateHolder {
    override var state: AppLifecycleState = AppLifecycleState.NONE
}
