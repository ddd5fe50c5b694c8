package app.ixrotro

import androidx.lifecycle.b
import app.backup.MenuClickListener
import app.backup.NavigationClickListener
import app.helpers.HelpersViewModel
import com.soldalio.greenempire.R
import kotlinx.coroutines.flow.collect

internal suspend fun IxroTroPanelDialogFragment.onViewCreatedButtonCoroutine() {
    viewLifecycleOwner.lifecycle.b {
        val ixroTroEnabled = (helperRepository.value as HelpersViewModel).ixroTroEnabled
        // Each emission rebinds both label and click listener, so the button text and action
        // always match the latest value.
        ixroTroEnabled.collect { bool ->
            if (bool) {
                binding.actionButtonLabel.setText(dataSource.getString(R.string.popup_sowing_helper_action_button_text))
                bindClick(binding.actionButton, MenuClickListener(this, 4))
            } else {
                binding.actionButtonLabel.setText(dataSource.getString(R.string.hire))
                // Both listeners get the same argument; only the listener type differs.
                bindClick(binding.actionButton, NavigationClickListener(this, 4))
            }
        }
    }
}
