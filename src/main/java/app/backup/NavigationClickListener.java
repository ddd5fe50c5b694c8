/*
 * Sends a click on a dialog fragment host to one action by selector. 0 opens the import file
 * picker, 1 claims all daily login bonuses, and 2 and 3 open the file-backup or market dialog on
 * the host's parent fragment manager. Any other value starts the purchase flow for the sowing
 * helper. The picker's and the purchase's results arrive through callbacks, not in this method.
 */
package app.backup;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.util.Objects;

import app.billing2.BillingViewModel;
import app.inventory.MarketDialogFragment;
import app.menu.MenuDialogFragment;
import app.places.PlacesDialogFragment;
import app.ui.dailyloginbonus.DailyLoginBonusDialogFragment;
import app.ui.dailyloginbonus.DailyLoginBonusViewModel;
import app.ixrotro.SowingHelperFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {

    public final DialogFragment host;
    // Chooses which of the merged click actions runs.
    public final int selector;

    public NavigationClickListener(DialogFragment host, int selector) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (this.selector) {
            case 0:
                FileBackupDialogFragment fileBackup = (FileBackupDialogFragment) host;
                FileBackupDialogFragment.Companion companion = FileBackupDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fileBackup, "this$0");
                fileBackup.getImportChooseFrom().launch(new String[]{"*/*"});
                return;
            case 1:
                DailyLoginBonusDialogFragment bonusDialog = (DailyLoginBonusDialogFragment) host;
                int defaultValue = DailyLoginBonusDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bonusDialog, "this$0");
                // A provider built on the dialog returns the view model already held in that
                // fragment's store, or creates one there, so the claim acts on whatever instance
                // that store keeps.
                DailyLoginBonusViewModel viewModel = new androidx.lifecycle.ViewModelProvider(bonusDialog).get(DailyLoginBonusViewModel.class);
                viewModel.claimAll();
                return;
            case 2:
                MenuDialogFragment menu = (MenuDialogFragment) host;
                int defaultFlag = MenuDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(menu, "this$0");
                Objects.requireNonNull(FileBackupDialogFragment.Companion);
                FileBackupDialogFragment dialog = new FileBackupDialogFragment();
                dialog.show(menu.getParentFragmentManager(), FileBackupDialogFragment.class.getName());
                return;
            case 3:
                PlacesDialogFragment places = (PlacesDialogFragment) host;
                int defaultIndex = PlacesDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(places, "this$0");
                MarketDialogFragment marketDialog = new MarketDialogFragment();
                marketDialog.show(places.getParentFragmentManager(), MarketDialogFragment.class.getName());
                return;
            // All selectors above 3 end here; requireActivity throws IllegalStateException if the
            // fragment is no longer attached.
            default:
                SowingHelperFragment sowingHelper = (SowingHelperFragment) host;
                Intrinsics.checkNotNullParameter(sowingHelper, "this$0");
                ((BillingViewModel) sowingHelper.billingViewModel.getValue())
                        .launchBillingFlow(sowingHelper.requireActivity(), "com.soldalio.greenempire.sowing_helper");
        }
    }
}
