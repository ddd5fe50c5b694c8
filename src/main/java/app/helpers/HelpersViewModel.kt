/*
 * Turns feature flags, an inventory count and purchases into state flows that a helpers screen
 * observes for each helper's visibility and enabled state. The init block starts six collectors in
 * viewModelScope, which run until the ViewModel is cleared.
 */
package app.helpers

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing2.BillingStore
import app.domain.repository.FeatureAvailability
import app.domain.repository.InventoryRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class HelpersViewModel(
    private val featureAvailability: FeatureAvailability,
    private val inventory: InventoryRepository,
    private val billingRepository: BillingStore,
) : ViewModel() {

    /**
     * The weeding helper starts visible and the other helpers start hidden until their flags
     * first emit.
     */
    val weedingVisibility: MutableStateFlow<Int> = MutableStateFlow(View.VISIBLE)
    val wateringVisibility: MutableStateFlow<Int> = MutableStateFlow(View.GONE)
    val sowingVisibility: MutableStateFlow<Int> = MutableStateFlow(View.GONE)
    val harvestVisibility: MutableStateFlow<Int> = MutableStateFlow(View.GONE)
    /**
     * The enabled flags stay false until both sources of their combine have emitted, because
     * combine waits for a first value from every flow.
     */
    val wateringHelperEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val sowingHelperEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            // A flag of false or null maps to GONE, so a helper shows only when its flag is
            // exactly true.
            featureAvailability.weedingHelperAvailable()
                .map { visibility(it) }
                .collect { weedingVisibility.emit(it) }
        }
        viewModelScope.launch {
            featureAvailability.wateringHelperAvailable()
                .map { visibility(it) }
                .collect { wateringVisibility.emit(it) }
        }
        viewModelScope.launch {
            featureAvailability.sowingHelperAvailable()
                .map { visibility(it) }
                .collect { sowingVisibility.emit(it) }
        }
        viewModelScope.launch {
            featureAvailability.harvestingHelperAvailable()
                .map { visibility(it) }
                .collect { harvestVisibility.emit(it) }
        }
        viewModelScope.launch {
            // Emits true only when the watering flag is true and inventory holds at least one
            // watering_helper item; for example, a count of 0 gives false even when the flag is
            // true.
            combine(
                listOf(
                    featureAvailability.wateringHelperAvailable(),
                    inventory.observeCount("watering_helper")
                        .map { it >= 1 },
                )
            ) { all -> all.all { it == true } }
                .collect { wateringHelperEnabled.emit(it) }
        }
        viewModelScope.launch {
            // Uses the same all-true rule for sowing, but here ownership means the purchases list
            // contains the sowing-helper product id, not an inventory count.
            combine(
                listOf(
                    featureAvailability.sowingHelperAvailable(),
                    billingRepository.purchases
                        .map { it.contains("com.soldalio.greenempire.sowing_helper") },
                )
            ) { all -> all.all { it == true } }
                .collect { sowingHelperEnabled.emit(it) }
        }
    }

    // Maps a feature flag to a View visibility constant.
    private fun visibility(visible: Boolean?): Int = if (visible == true) View.VISIBLE else View.GONE

    /** The visibility constant of a helper's availability flag. */
    fun visibilityOf(visible: Boolean): Int = visibility(visible)
}
