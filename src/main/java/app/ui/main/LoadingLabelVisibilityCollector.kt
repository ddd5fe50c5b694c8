/*
 * Shows or hides the loading label from each isLoading value the flow emits.
 */
package app.ui.main

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class LoadingLabelVisibilityCollector(private val fragment: MainFragment) : FlowCollector<Boolean> {
    override suspend fun emit(isLoading: Boolean) {
        val loadingBindingContainer = fragment.binding.loadingBinding
        val loadingLabel = loadingBindingContainer.loadingLabel
        // VISIBLE while loading, GONE otherwise
        val visibility = if (isLoading) View.VISIBLE else View.GONE
        // GONE rather than INVISIBLE, so the hidden label takes no layout space.
        loadingLabel.visibility = visibility
    }
}
