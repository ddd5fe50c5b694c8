package app.backup;

import android.net.Uri;

import androidx.lifecycle.Observer;

import app.databinding.DialogFragmentMenuBinding;
import app.menu.MenuDialogFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only onActivityResult reads the selector. Its 0 handles an export Uri for FileBackupDialogFragment, and any
 * other value does nothing. onChanged casts target to MenuDialogFragment, so an instance works only
 * for the interface its target matches.
 */
public final class CallbackDispatcher implements androidx.activity.result.ActivityResultCallback, Observer {

    public final Object target;
    // Chooses which of the merged callbacks runs.
    public final int selector;

    public CallbackDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.selector) {
            case 0:
                FileBackupDialogFragment fragment = (FileBackupDialogFragment) target;
                Uri uri = (Uri) result;
                FileBackupDialogFragment.Companion companion = FileBackupDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FileBackupViewModel viewModel = fragment.getViewModel();
                ExportSaveToKt.exportSaveTo(viewModel, uri);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onChanged(Object value) {
        MenuDialogFragment menu = (MenuDialogFragment) target;
        String versionName = (String) value;
        int defaultFlag = MenuDialogFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(menu, "this$0");
        DialogFragmentMenuBinding binding = menu.binding;
        if (binding != null) {
            // A leading space is added, so "1.2" is shown as " 1.2".
            binding.versionLabel.setText(" " + versionName);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
