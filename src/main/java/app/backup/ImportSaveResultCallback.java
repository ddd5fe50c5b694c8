/*
 * Receives the uri picked by the user and hands it to the fragment's view model for import.
 */
package app.backup;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * There is no selector: onActivityResult casts target to FileBackupDialogFragment. The target
 * passed in must match that type.
 */
public final class ImportSaveResultCallback implements androidx.activity.result.ActivityResultCallback {

    public final Object target;

    public ImportSaveResultCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        FileBackupDialogFragment fragment = (FileBackupDialogFragment) target;
        // A null result stays null through this cast and reaches importSaveFrom as null.
        Uri uri = (Uri) result;
        FileBackupDialogFragment.Companion companion = FileBackupDialogFragment.Companion;
        // A null target passes the cast above but throws NullPointerException here.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FileBackupViewModel viewModel = fragment.getViewModel();
        // The import runs in the view model scope, with the picked uri passed on as it is.
        viewModel.importSaveFrom(uri);
    }
}
