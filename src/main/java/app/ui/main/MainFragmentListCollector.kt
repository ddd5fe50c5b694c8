package app.ui.main

import androidx.lifecycle.g0_2
import od.e_2

class MainFragmentListCollector(private val fragment: MainFragment) {

    class GardenListCollector(private val fragment: MainFragment) {
        /**
         * Returns Nothing, so it ends only by an exception.
         */
        suspend fun collect(): Nothing {
            viewModel.gardens.b(GardenListSink(fragment))
        }

        private val viewModel get() = fragment.gardenPurchaseViewModel

        private class GardenListSink(private val fragment: MainFragment) : e_2<List<*>> {
            override suspend fun a(gardens: List<*>) {
                // The adapter is read on every emission, and the list is passed on unchanged.
                val adapter = fragment.gardenListView.adapter
                adapter.j(gardens)
                return Unit
            }
        }
    }

    suspend fun bind() {
        // Throws ClassCastException unless O() returns a p0_2.
        val lifecycleOwner = fragment.O().run { asLifecycleOwner() }
        lifecycleOwner.e()
        val lifecycle = lifecycleOwner.o
        // A fresh GardenListCollector is created each time the block runs.
        g0_2.b(lifecycle) { GardenListCollector(fragment).collect() }
        return Unit
    }

    private fun Any.asLifecycleOwner(): androidx.fragment.app.p0_2 {
        return this as androidx.fragment.app.p0_2
    }
}
