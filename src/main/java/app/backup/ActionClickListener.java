package app.backup;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.lang.NullChecks;
import app.menu.MenuDialogFragment;
import app.places.PlacesDialogFragment;
import app.popup.PopupBuilder;
import app.quests.QuestsDialogFragment;
import app.quests.QuestsVM;
import app.quests.TryCompleteQuestJob;
import app.dorvorix.DorvoRixDialogFragment;
import app.ui.wiki2.WikiFragment;
import app.util.CoroutineUtils;
import app.util.LifecycleUtils;
import app.viewmodel.ViewModelScopes;

/**
 * The selector decides what target must be: 0 a CloudBackupDialogFragment, 1 a MenuDialogFragment,
 * 2 a PlacesDialogFragment, 3 a QuestsDialogFragment, and anything else a
 * PopupBuilder.ClickHandler. A target of another type throws ClassCastException at the cast.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final Object target;
    // Chooses which of the merged click actions runs.
    public final int selector;

    public ActionClickListener(Object target, int selector) {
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
                LifecycleOwner lifecycleOwner = cloudBackup.getViewLifecycleOwner();
                NullChecks.checkExpressionNotNull(lifecycleOwner, "viewLifecycleOwner");
                // The job runs in the lifecycle scope of the owner checked as viewLifecycleOwner,
                // not in the view model scope.
                CoroutineUtils.launch(LifecycleUtils.getLifecycleScope(lifecycleOwner), null, 0, new ObserveResultJob(cloudBackup, null), 3);
                return;
            case 1:
                MenuDialogFragment menu = (MenuDialogFragment) target;
                int defaultFlag = MenuDialogFragment.DEFAULT_FLAG;
                NullChecks.checkParameterNotNull(menu, "this$0");
                WikiFragment dialog = new WikiFragment();
                dialog.show(menu.getParentFragmentManager(), WikiFragment.class.getName());
                return;
            case 2:
                PlacesDialogFragment places = (PlacesDialogFragment) target;
                int defaultIndex = PlacesDialogFragment.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(places, "this$0");
                DorvoRixDialogFragment researchDialog = new DorvoRixDialogFragment();
                researchDialog.show(places.getParentFragmentManager(), DorvoRixDialogFragment.class.getName());
                return;
            case 3:
                QuestsDialogFragment quests = (QuestsDialogFragment) target;
                int initialTab = QuestsDialogFragment.INITIAL_TAB;
                NullChecks.checkParameterNotNull(quests, "this$0");
                QuestsVM viewModel = quests.getViewModel();
                CoroutineUtils.launch(ViewModelScopes.scopeOf(viewModel),
                        null, 0, new TryCompleteQuestJob(viewModel, null), 3);
                return;
            default:
                PopupBuilder.ClickHandler handler = (PopupBuilder.ClickHandler) target;
                View actionBtn = handler.options.actionView;
                // The action view is optional. When it is present its click runs before the popup
                // is dismissed, and the popup is dismissed in both cases.
                if (actionBtn != null) {
                    actionBtn.callOnClick();
                }
                handler.popup.dismiss();
                return;
        }
    }
}
