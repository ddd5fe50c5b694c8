/*
 * Hooks the dialog's toast container view up to its toast creator, scoped to the view lifecycle.
 */
package app.backup

import app.toast.DefaultToastLayoutProvider
import androidx.lifecycle.lifecycleScope

/**
 * Call only while the fragment's view exists, because viewLifecycleOwner throws before
 * onCreateView or after onDestroyView.
 */
internal suspend fun CloudBackupDialogFragment.attachToastContainer() =
    toastCreator.attach(
        binding.toastContainer,
        viewLifecycleOwner.lifecycleScope,
        DefaultToastLayoutProvider(),
    )
