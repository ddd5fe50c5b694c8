/*
 * Binds the gold label to gardenViewModel.coins: invoke hands a collector to the view lifecycle,
 * and each emitted string is written to binding.goldLabel as it arrives.
 */
package app.ui.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.whenStarted

class CoinsLabelLambda(
    private val fragment: MainFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        class CoinsUpdateLambda(
            private val fragment: MainFragment
        ) : suspend (CoroutineScope) -> Unit {
            override suspend fun invoke(scope: CoroutineScope) {
                // collect suspends for as long as the flow is active, so this call returns only
                // when the flow completes or the lifecycle cancels the block.
                fragment.gardenViewModel.coins
                    .collect(object : FlowCollector<String> {
                        override suspend fun emit(value: String) {
                            // Each emitted label string replaces the text as is.
                            fragment.binding.goldLabel.text = value
                        }
                    })
            }
        }
        // The collector runs only while the view is at least STARTED, so label updates pause in
        // the background and end with the view.
        fragment.viewLifecycleOwner.lifecycle.whenStarted(CoinsUpdateLambda(fragment))
    }
}
