/*
 * Relays the garden view model's scene commands into the fragment's actionChannel, where the
 * dispatcher in onViewCreated acts on them, for example on a MapLoadRequest. run wraps a
 * SceneCommandCollector in whenStarted. The collector collects sceneCommands into a
 * SceneCommandHandler that re-emits each command unchanged.
 */
package app.ui.main

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

/**
 * Job for forwarding scene commands from the garden view model to the fragment's action flow.
 */
class SceneCommandCollectJob(private val fragment: MainFragment) {
    
    /**
     * whenStarted pauses forwarding while the view is below STARTED and cancels it when the view
     * is destroyed.
     */
    suspend fun run() {
        // Collect while the view lifecycle is started
        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            SceneCommandCollector(fragment).run()
        }
    }
    
    class SceneCommandCollector(private val fragment: MainFragment) {
        suspend fun run() {
            // actionChannel has no buffer, so each re-emit waits for the action collector, and
            // commands are relayed only as fast as that collector handles them.
            fragment.gardenViewModel.sceneCommands
                .collect(SceneCommandHandler(fragment))
        }
        
        class SceneCommandHandler(private val fragment: MainFragment) : FlowCollector<Any> {
            /**
             * The next scene command is collected only after this emit returns, so commands are
             * forwarded in order.
             */
            override suspend fun emit(command: Any) {
                // Pass the command on to the action flow
                fragment.actionChannel.emit(command)
            }
        }
    }
}
