/*
 * Sets the play button's enabled state to each emitted Boolean, so the button follows the latest
 * value.
 */
package app.ui.main

import kotlinx.coroutines.flow.FlowCollector

class EnableButtonCollector(private val fragment: MainFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.loadingBinding.playButton.isEnabled = value
    }
}
