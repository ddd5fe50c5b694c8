package app.ixrotro

import androidx.lifecycle.whenStarted
import app.backup.MenuClickListener
import app.backup.NavigationClickListener
import app.helpers.HelpersViewModel
import com.soldalio.greenempire.R
import kotlinx.coroutines.flow.collect

internal suspend fun IxroTroPanelDialogFragment.onViewCreatedButtonCoroutine() {
    viewLifecycleOwner.lifecycle.whenStarted {
        val ixroTroEnabled = (helperRepository.value as HelpersViewModel).sowingHelperEnabled
        // Each emission rebinds both label and click listener, so the button text and action
        // always match the latest value.
        ixroTroEnabled.collect { bool ->
            if (bool) {
                binding.actionButtonLabel.setText(dataSource.getString(R.string.popup_sowing_helper_action_button_text))
                binding.actionButton.bindClick(MenuClickListener(this@onViewCreatedButtonCoroutine, 4))
            } else {
                binding.actionButtonLabel.setText(dataSource.getString(R.string.hire))
                // Both listeners get the same argument; only the listener type differs.
                binding.actionButton.bindClick(NavigationClickListener(this@onViewCreatedButtonCoroutine, 4))
            }
        }
    }
}
