/*
 * Runs one of four click actions on the fragment held as target, chosen by the selector fixed at
 * construction. Case 0 starts the sign-in flow in a coroutine on the fragment's view lifecycle
 * scope. Cases 1 and 2 open a new dialog on the host's parent fragment manager. Case 3 launches a
 * quest-completion job on the quests view model's scope. Each branch casts target itself, so the
 * caller must pair target and selector correctly.
 */
package app.backup;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.menu.MenuDialogFragment;
import app.places.PlacesDialogFragment;
import app.quests.QuestsDialogFragment;
import app.quests.QuestsViewModel;
import app.quests.TryCompleteQuestJob;
import app.dorvorix.ResearchDialogFragment;
import app.ui.wiki2.WikiFragment;

/**
 * The selector decides what target must be: 0 a CloudBackupDialogFragment, 1 a MenuDialogFragment,
 * 2 a PlacesDialogFragment, 3 a QuestsDialogFragment; any other selector does nothing. A target of
 * another type throws ClassCastException at the cast.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Typed as Object so one listener class can serve unrelated fragments; the cast in each branch
     * is the only type check.
     */
    public final Object target;
    // Chooses which of the merged click actions runs.
    public final int selector;

    /**
     * Neither argument is checked here, so a wrong pairing shows up only when the view is clicked.
     */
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
                Intrinsics.checkNotNullParameter(cloudBackup, "this$0");
                // Using the view lifecycle rather than the fragment's own ties the coroutine to
                // the current view. getViewLifecycleOwner throws IllegalStateException if no view
                // exists at click time.
                LifecycleOwner lifecycleOwner = cloudBackup.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LaunchSignInFlowKt.launchSignInFlow(cloudBackup, continuation));
                return;
            case 1:
                MenuDialogFragment menu = (MenuDialogFragment) target;
                int defaultFlag = MenuDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(menu, "this$0");
                WikiFragment dialog = new WikiFragment();
                // Each click creates a fresh dialog and shows it on the parent manager, so it sits
                // beside the menu rather than inside it; the class name is the tag.
                dialog.show(menu.getParentFragmentManager(), WikiFragment.class.getName());
                return;
            case 2:
                PlacesDialogFragment places = (PlacesDialogFragment) target;
                int defaultIndex = PlacesDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(places, "this$0");
                ResearchDialogFragment researchDialog = new ResearchDialogFragment();
                researchDialog.show(places.getParentFragmentManager(), ResearchDialogFragment.class.getName());
                return;
            case 3:
                QuestsDialogFragment quests = (QuestsDialogFragment) target;
                int initialTab = QuestsDialogFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(quests, "this$0");
                QuestsViewModel viewModel = quests.getViewModel();
                // The job runs on the view model scope, so it outlives the dialog's view and stops
                // only when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TryCompleteQuestJob(viewModel, null));
                return;
            default:
                return;
        }
    }
}
