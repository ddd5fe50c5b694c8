/*
 * Keeps the sowing helper panel's action button in step with HelpersViewModel.sowingHelperEnabled.
 * When enabled, the button shows the action text and gets a MenuClickListener; when disabled, it
 * shows the hire text and gets a NavigationClickListener. It must run after onCreateView, because
 * it writes to binding.
 */
package app.ixrotro

import androidx.lifecycle.whenStarted
import app.backup.MenuClickListener
import app.backup.NavigationClickListener
import com.soldalio.greenempire.R
import kotlinx.coroutines.flow.collect

internal suspend fun SowingHelperFragment.observeSowingHelperEnabled() {
    // whenStarted suspends the collection while the view lifecycle is below STARTED and resumes it
    // on restart, without cancelling it.
    viewLifecycleOwner.lifecycle.whenStarted {
        val sowingHelperEnabled = helpersViewModel.value.sowingHelperEnabled
        // Each emission rebinds both label and click listener, so the button text and action
        // always match the latest value.
        sowingHelperEnabled.collect { enabled ->
            if (enabled) {
                binding.actionButtonLabel.setText(values.getString(R.string.popup_sowing_helper_action_button_text))
                binding.actionButton.bindClick(MenuClickListener(this@observeSowingHelperEnabled, 4))
            } else {
                binding.actionButtonLabel.setText(values.getString(R.string.hire))
                // Both listeners get the same argument; only the listener type differs.
                binding.actionButton.bindClick(NavigationClickListener(this@observeSowingHelperEnabled, 4))
            }
        }
    }
}
