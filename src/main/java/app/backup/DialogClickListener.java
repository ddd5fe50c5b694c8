/*
 * Sends a click to one of four actions by selector. 0 asks the cloud-backup view model to sync, 1
 * opens a statistics dialog on the menu's parent fragment manager, and 2 dismisses an AlertDialog.
 * Any other value tells every listener of a floating panel to close. There is no no-op default, so
 * the last branch catches every unlisted selector.
 */
package app.backup;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.example.app.domain.model.gamestate.GameState;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Iterator;

import app.menu.MenuDialogFragment;
import app.statistics2.StatisticsDialogFragment;
import app.ui.panel.FloatingPanelView;
import app.ui.panel.PanelListener;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Its type depends on selector: a fragment for 0 and 1, an AlertDialog for 2, and a
     * FloatingPanelView otherwise.
     */
    public final Object target;
    // Chooses which of the merged click actions runs.
    public final int selector;

    public DialogClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.selector) {
            case 0:
                CloudBackupDialogFragment cloudBackup = (CloudBackupDialogFragment) target;
                CloudBackupDialogFragment.Companion companion = CloudBackupDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(cloudBackup, "this$0");
                // The view model pushes only with a game state and a signed-in account; otherwise
                // the click is ignored and nothing is reported.
                cloudBackup.getViewModel().sync();
                return;
            case 1:
                MenuDialogFragment menu = (MenuDialogFragment) target;
                int defaultFlag = MenuDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(menu, "this$0");
                StatisticsDialogFragment dialog = new StatisticsDialogFragment();
                dialog.show(menu.getParentFragmentManager(), StatisticsDialogFragment.class.getName());
                return;
            case 2:
                androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) target;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.dismiss();
                return;
            // Any selector other than 0, 1 or 2 lands here, so a stray value such as 7 still casts
            // target to FloatingPanelView.
            default:
                FloatingPanelView panel = (FloatingPanelView) target;
                Intrinsics.checkNotNullParameter(panel, "this$0");
                // Listeners are read from the panel at click time, and each receives onClose in
                // the order the iterator yields them.
                Iterator<PanelListener> it = panel.getItems().iterator();
                while (it.hasNext()) {
                    it.next().onClose();
                }
                return;
        }
    }
}
