/*
 * Sends a click on a dialog fragment host to one of four actions by selector. 0 asks the
 * cloud-backup view model to restore, and 1 and 2 open the shop or plant-store dialog on the
 * host's parent fragment manager. Every other value dismisses the sowing-helper fragment. Each
 * branch narrows the host with a cast.
 */
package app.backup;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.menu.MenuDialogFragment;
import app.places.PlacesDialogFragment;
import app.pritefen.PlantStoreFragment;
import app.shop.ShopDialogFragment;
import app.ixrotro.SowingHelperFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Declared as DialogFragment, so the constructor accepts only dialog fragments, but the
     * subclass still has to match the selector.
     */
    public final DialogFragment host;
    // Chooses which of the merged click actions runs.
    public final int selector;

    public FragmentClickListener(DialogFragment host, int selector) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (this.selector) {
            case 0:
                CloudBackupDialogFragment cloudBackup = (CloudBackupDialogFragment) host;
                CloudBackupDialogFragment.Companion companion = CloudBackupDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(cloudBackup, "this$0");
                // Without a signed-in account the view model does nothing.
                cloudBackup.getViewModel().restore();
                return;
            case 1:
                MenuDialogFragment menu = (MenuDialogFragment) host;
                int defaultFlag = MenuDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(menu, "this$0");
                ShopDialogFragment dialog = new ShopDialogFragment();
                // Each click shows a new instance, so repeated taps can stack several shop
                // dialogs.
                dialog.show(menu.getParentFragmentManager(), ShopDialogFragment.class.getName());
                return;
            case 2:
                PlacesDialogFragment places = (PlacesDialogFragment) host;
                int defaultIndex = PlacesDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(places, "this$0");
                PlantStoreFragment plantStoreDialog = new PlantStoreFragment();
                plantStoreDialog.show(places.getParentFragmentManager(), PlantStoreFragment.class.getName());
                return;
            // Every selector above 2 reaches this branch, so any such value must come with a
            // SowingHelperFragment host.
            default:
                SowingHelperFragment sowingHelper = (SowingHelperFragment) host;
                int initialIndex = SowingHelperFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(sowingHelper, "this$0");
                sowingHelper.dismiss();
                return;
        }
    }
}
