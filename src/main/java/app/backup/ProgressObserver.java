/*
 * Applies observed values to the cloud-backup dialog's views. With selector 0, a non-null message
 * updates the progress view and a null value dismisses it, so one observer both opens and closes
 * the indicator, for example "Uploading" followed by null. Any other selector writes the value
 * into the local summary label.
 */
package app.backup;

import androidx.lifecycle.Observer;

import app.databinding.DialogFragmentCloudBinding;
import kotlin.jvm.internal.Intrinsics;
import app.progress.ProgressDialogHelper;

/**
 * Selector 0 drives the progress view from a message value. Any other selector shows the value as
 * the local game summary.
 */
public final class ProgressObserver implements Observer {

    /**
     * Typed as the cloud-backup fragment, so unlike the Object-based dispatchers no cast is
     * needed.
     */
    public final CloudBackupDialogFragment owner;
    // Chooses which of the merged observers runs.
    public final int selector;

    public ProgressObserver(CloudBackupDialogFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.selector) {
            case 0:
                CloudBackupDialogFragment progressOwner = this.owner;
                String message = (String) value;
                CloudBackupDialogFragment.Companion companion = CloudBackupDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(progressOwner, "this$0");
                // Null is the signal to hide progress; any non-null string is shown as a message.
                if (message != null) {
                    ProgressDialogHelper progressView = progressOwner.progressView;
                    if (progressView != null) {
                        progressView.showMessage(message);
                        return;
                    } else {
                        // progressView must be assigned before the first value arrives, on both
                        // the show and the dismiss path, or this throws.
                        Intrinsics.throwUninitializedPropertyAccessException("progressView");
                        throw null;
                    }
                }
                ProgressDialogHelper currentProgressView = progressOwner.progressView;
                if (currentProgressView != null) {
                    currentProgressView.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressView");
                    throw null;
                }
            // Every selector other than 0 updates the local summary label.
            default:
                CloudBackupDialogFragment labelOwner = this.owner;
                String localSummary = (String) value;
                CloudBackupDialogFragment.Companion ownerCompanion = CloudBackupDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(labelOwner, "this$0");
                // The binding must be set before values arrive. A null localSummary is passed to
                // setText as it is.
                DialogFragmentCloudBinding binding = labelOwner.binding;
                if (binding != null) {
                    binding.localLabel.setText(localSummary);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
