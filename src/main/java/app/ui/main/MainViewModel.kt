/*
 * Holds the main screen's state as read-only state flows over mutable ones. The screen starts with
 * the welcome shown, loading on and the play button disabled. progressMutable is internal, so
 * other code in the module can set the progress directly.
 */
package app.ui.main

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MainViewModel : ViewModel() {
    internal val progressMutable = MutableStateFlow(0f)
    val progress: StateFlow<Float> = progressMutable

    private val welcomeShownMutable = MutableStateFlow(true)
    val welcomeShown: StateFlow<Boolean> = welcomeShownMutable

    private val welcomeDismissedMutable = MutableStateFlow(false)
    val welcomeDismissed: StateFlow<Boolean> = welcomeDismissedMutable

    private val isLoadingMutable = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = isLoadingMutable

    private val isEnabledMutable = MutableStateFlow(false)
    val isEnabled: StateFlow<Boolean> = isEnabledMutable

    /** The assets are loaded: the loading label goes and the play button is enabled. */
    suspend fun onLoadingAssetsFinished() {
        // Loading is cleared before the button is enabled. Emitting to a MutableStateFlow never
        // suspends.
        isLoadingMutable.emit(false)
        isEnabledMutable.emit(true)
    }

    suspend fun dismissWelcome() {
        // A collector can briefly see welcomeShown and welcomeDismissed both false between these
        // two emits.
        welcomeShownMutable.emit(false)
        welcomeDismissedMutable.emit(true)
    }
}
