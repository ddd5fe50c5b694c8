/*
 * Maps lifecycle start and stop to FOREGROUND and BACKGROUND in a shared holder; until the first
 * onStart, the holder keeps whatever state it began with.
 */
package app.lifecycle2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Writes the app's foreground state into the holder; observe the process lifecycle with it
 * (ProcessLifecycleOwner), so the state follows the app as a whole coming and going.
 */
class AppLifecycleObserver(private val holder: LifecycleStateHolder) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        holder.state = AppLifecycleState.FOREGROUND
    }

    override fun onStop(owner: LifecycleOwner) {
        holder.state = AppLifecycleState.BACKGROUND
    }
}
