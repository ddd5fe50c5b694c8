package app.backup;

import android.view.View;

import com.example.app.domain.model.gamestate.GameState;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Iterator;

import app.coroutines.AppDispatchers;
import app.lang.NullChecks;
import app.menu.MenuDialogFragment;
import app.statistics2.StatisticsDialogFragment;
import app.ui.panel.FloatingPanelView;
import app.ui.panel.PanelListener;
import app.util.CoroutineUtils;
import app.viewmodel.ViewModelScopes;

/**
 * Target types by selector: 0 is CloudBackupDialogFragment, 1 is MenuDialogFragment, 2 is the
 * dialog checked as $alertDialog, and any other value is FloatingPanelView.
 */
public final class DialogClickListener implements View.OnClickListener {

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
                NullChecks.checkParameterNotNull(cloudBackup, "this$0");
                CloudBackupViewModel viewModel = cloudBackup.getViewModel();
                GameState gameState = viewModel.gameStateRepository.get();
                // A push needs both a game state and a signed-in account. If either is null the
                // click is ignored and nothing is reported.
                if (gameState != null) {
                    GoogleSignInAccount account = (GoogleSignInAccount) viewModel.signInProvider.getAccount().getValue();
                    if (account != null) {
                        CoroutineUtils.launch(ViewModelScopes.scopeOf(viewModel), AppDispatchers.background, 0,
                                new PushContinuation(viewModel, gameState, account, null), 2);
                    }
                }
                return;
            case 1:
                MenuDialogFragment menu = (MenuDialogFragment) target;
                int defaultFlag = MenuDialogFragment.DEFAULT_FLAG;
                NullChecks.checkParameterNotNull(menu, "this$0");
                StatisticsDialogFragment dialog = new StatisticsDialogFragment();
                dialog.show(menu.getParentFragmentManager(), StatisticsDialogFragment.class.getName());
                return;
            case 2:
                androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) target;
                NullChecks.checkParameterNotNull(alertDialog, "$alertDialog");
                alertDialog.dismiss();
                return;
            default:
                FloatingPanelView panel = (FloatingPanelView) target;
                NullChecks.checkParameterNotNull(panel, "this$0");
                // Every registered panel listener is called in iteration order. An exception from
                // one listener stops the rest.
                Iterator<PanelListener> it = panel.items.iterator();
                while (it.hasNext()) {
                    it.next().onClose();
                }
                return;
        }
    }
}
