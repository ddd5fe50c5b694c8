/*
 * Mirrors the garden view model's level label into the fragment's level text view while the view
 * is started. bind wraps a LevelLabelCollector in whenStarted, and the collector's sink writes
 * each string as it arrives. Because collect never returns normally, the block ends only when the
 * view lifecycle cancels it.
 */
package app.ui.main

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

class LevelLabelBinder(private val fragment: MainFragment) {

    class LevelLabelCollector(private val fragment: MainFragment) {
        /**
         * Returns Nothing, so it can leave only by an exception.
         */
        suspend fun collect(): Nothing {
            viewModel.levelLabel.collect(LevelLabelSink(fragment))
        }

        private val viewModel get() = fragment.gardenViewModel

        private class LevelLabelSink(private val fragment: MainFragment) : FlowCollector<String> {
            override suspend fun emit(label: String) {
                // The binding is read on every value, so the current view gets the text.
                val levelView = fragment.binding.levelLabel
                levelView.text = label
            }
        }
    }

    suspend fun bind() {
        // The view's lifecycle owner bounds collection to one view instance rather than to the
        // fragment's whole life.
        val owner = fragment.viewLifecycleOwner
        val lifecycle = owner.lifecycle
        // A new LevelLabelCollector is built each time the block runs.
        lifecycle.whenStarted { LevelLabelCollector(fragment).collect() }
    }
}
