/*
 * Sends a click to one of six actions by selector. 0 opens the file-backup dialog's export file
 * picker, 1 dismisses the daily-login-bonus dialog, and 2 and 3 open the cloud-backup or orders
 * dialog. 4 requests sowing of the spinner's selected plant. Any other value reports a bonus
 * item's adapter position. Each branch casts the untyped target to the class it needs.
 */
package app.backup;

import android.view.View;
import android.widget.Toast;

import com.soldalio.greenempire.R;

import java.util.Objects;

import app.databinding.DialogFragmentSowingHelperPanelBinding;
import app.domain.inventory.InventoryEntry;
import app.menu.MenuDialogFragment;
import app.placedetail.OrdersDialogFragment;
import app.places.PlacesDialogFragment;
import event.PlantAllEvent;
import app.ixrotro.SowingHelperFragment;
import app.ui.bonuses.BonusViewHolder;
import app.ui.dailyloginbonus.DailyLoginBonusDialogFragment;
import game.event2.GameEventDelegate;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class MenuClickListener implements View.OnClickListener {

    public final Object target;
    // Chooses which of the merged click actions runs.
    public final int selector;

    public MenuClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.selector) {
            case 0:
                FileBackupDialogFragment fileBackup = (FileBackupDialogFragment) target;
                FileBackupDialogFragment.Companion companion = FileBackupDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fileBackup, "this$0");
                // The chosen document comes back through the launcher's registered callback, not
                // here; in this package, CallbackDispatcher with selector 0 is the handler that
                // exports to such a Uri.
                fileBackup.getExportSaveTo().launch("");
                return;
            case 1:
                DailyLoginBonusDialogFragment bonusDialog = (DailyLoginBonusDialogFragment) target;
                int defaultValue = DailyLoginBonusDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bonusDialog, "this$0");
                bonusDialog.dismiss();
                return;
            case 2:
                MenuDialogFragment menu = (MenuDialogFragment) target;
                int defaultFlag = MenuDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(menu, "this$0");
                // This only checks that the companion is non-null; the dialog is then built with
                // its plain constructor.
                Objects.requireNonNull(CloudBackupDialogFragment.Companion);
                CloudBackupDialogFragment dialog = new CloudBackupDialogFragment();
                dialog.show(menu.getParentFragmentManager(), CloudBackupDialogFragment.class.getName());
                return;
            case 3:
                PlacesDialogFragment places = (PlacesDialogFragment) target;
                int defaultIndex = PlacesDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(places, "this$0");
                OrdersDialogFragment ordersDialog = new OrdersDialogFragment();
                ordersDialog.show(places.getParentFragmentManager(), OrdersDialogFragment.class.getName());
                return;
            case 4:
                SowingHelperFragment sowingHelper = (SowingHelperFragment) target;
                Intrinsics.checkNotNullParameter(sowingHelper, "this$0");
                // The binding must have been assigned; otherwise an
                // UninitializedPropertyAccessException is thrown before the spinner is read.
                DialogFragmentSowingHelperPanelBinding binding = sowingHelper.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // getSelectedItem returns null when the spinner has no items, which is the case
                // the next check catches; any non-null item must be an InventoryEntry or the cast
                // throws.
                InventoryEntry selected = (InventoryEntry) binding.spinner.getSelectedItem();
                // With no plant selected, only the warning is shown and nothing is posted. With a
                // selection, the sowing request carries the plant and is posted before the dialog is
                // dismissed.
                if (selected == null) {
                    sowingHelper.toastSinkDelegate.show(
                            sowingHelper.getValues().getString(R.string.warning_sowing_helper_no_plants), Toast.LENGTH_LONG);
                } else {
                    // The request goes to the default EventBus, so handling it is left to the
                    // bus's subscribers for GameEventDelegate.
                    EventBus.getDefault().post(new GameEventDelegate(new PlantAllEvent(selected.getPlant())));
                    sowingHelper.dismiss();
                }
                return;
            default:
                // Any selector other than 0 through 4 is treated as a bonus row click.
                BonusViewHolder holder = (BonusViewHolder) target;
                int initialFlag = BonusViewHolder.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The position is read at click time, not when the holder was bound.
                holder.getOnItemClick().invoke(holder.getBindingAdapterPosition());
                return;
        }
    }
}
