/*
 * Applies each Int from the sowing visibility flow to the sowing helper button, reading the
 * binding fresh on every value.
 */
package app.ui.main

import kotlinx.coroutines.flow.FlowCollector

class SowingHelperVisibilityCollector(private val fragment: MainFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The value goes straight to visibility, so it must be VISIBLE, INVISIBLE or GONE.
        fragment.binding.sowingHelperButton.visibility = value
    }
}
