/*
 * Applies observed strings to two different fragments, chosen by selector. Selector 0 writes a
 * sync date into the cloud-backup dialog's label. Any other value treats the string as a
 * file-backup progress message: a non-null message is shown, and null dismisses the progress view.
 * target must be the fragment type the selector expects, or the cast throws.
 */
package app.backup;

import androidx.lifecycle.Observer;

import app.databinding.DialogFragmentCloudBinding;
import kotlin.jvm.internal.Intrinsics;
import app.progress.ProgressDialogHelper;

/**
 * onChanged uses selector 0 for the sync-date label and any other value for file-backup progress.
 */
public final class ResultObserver implements Observer {

    /**
     * Held as Object because the two branches need different fragment classes.
     */
    public final Object target;
    // Chooses which of the merged callbacks runs.
    public final int selector;

    public ResultObserver(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.selector) {
            case 0:
                CloudBackupDialogFragment fragment = (CloudBackupDialogFragment) target;
                String syncDate = (String) value;
                CloudBackupDialogFragment.Companion companion = CloudBackupDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The binding must be assigned before values arrive; a null syncDate is passed to
                // setText, which then shows empty text.
                DialogFragmentCloudBinding binding = fragment.binding;
                if (binding != null) {
                    binding.syncDatetimeLabel.setText(syncDate);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                FileBackupDialogFragment fileBackup = (FileBackupDialogFragment) target;
                String message = (String) value;
                FileBackupDialogFragment.Companion fileCompanion = FileBackupDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fileBackup, "this$0");
                // A null message ends the operation, so the same progress view is dismissed
                // instead of updated.
                if (message != null) {
                    ProgressDialogHelper progressView = fileBackup.progressView;
                    if (progressView != null) {
                        progressView.showMessage(message);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("progressView");
                        throw null;
                    }
                }
                // Reached only for null; dismissing needs progressView to be assigned, just as
                // showing does.
                ProgressDialogHelper currentProgressView = fileBackup.progressView;
                if (currentProgressView != null) {
                    currentProgressView.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressView");
                    throw null;
                }
        }
    }
}
