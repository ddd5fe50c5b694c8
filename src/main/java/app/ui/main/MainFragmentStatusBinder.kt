package app.ui.main

import androidx.lifecycle.g0_2
import od.e_2

class MainFragmentStatusBinder(private val fragment: MainFragment) {

    class StatusCollector(private val fragment: MainFragment) {
        /**
         * Returns Nothing, so it can leave only by an exception.
         */
        suspend fun collect(): Nothing {
            viewModel.levelText.b(StatusSink(fragment))
        }

        private val viewModel get() = fragment.gardenViewModel

        private class StatusSink(private val fragment: MainFragment) : e_2<String> {
            override suspend fun a(t: String) {
                // The binding is read on every value, so the current view gets the text.
                val levelView = fragment.binding.levelLabel
                levelView.text = t
                return Unit
            }
        }
    }

    suspend fun bind() {
        // Throws ClassCastException unless O() returns a p0_2.
        val owner = fragment.O() as androidx.fragment.app.p0_2
        owner.e()
        val lifecycle = owner.o
        // A new StatusCollector is built each time the block runs.
        g0_2.b(lifecycle) { StatusCollector(fragment).collect() }
        return Unit
    }
}
