package app.ui.main

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

class HelpersBindingSetup3(private val fragment: MainFragment) {
    class VisibilityValueSetter3<T>(private val fragment: MainFragment): FlowCollector<T>{

        override suspend fun emit(value: T) {
            (value as Int).let {
                fragment.binding.weedingHelperButton.visibility = it
            }
        }

    }
    /**
     * Suspends the caller for as long as the flow is collected, so code after this call waits
     * until collection ends.
     */
    suspend operator fun invoke(){
        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            fragment.shopViewModel.weedingVisibility.collect(VisibilityValueSetter3(fragment))
        }
    }
}
