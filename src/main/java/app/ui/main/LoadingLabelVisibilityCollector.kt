package app.ui.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each loading state to the loading label's visibility; the latest emission wins.
 */
class LoadingLabelVisibilityCollector(private val fragment: MainFragment) : FlowCollector<Boolean> {
    override suspend fun emit(isLoading: Boolean) {
        // The binding is read on every emission, so the current view is always used.
        val loadingBindingContainer = fragment.binding.loadingBinding
        val loadingBinding = loadingBindingContainer.loadingLabel
        val isVisible = isLoading
        // VISIBLE while loading, GONE otherwise
        val binding2Visibility = if (isVisible) 0 else 8
        loadingBinding.visibility = binding2Visibility
    }
}
