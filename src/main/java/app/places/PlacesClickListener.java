/*
 * Handles two clicks of the places dialog in one listener, chosen by selector: close the dialog,
 * or open a new QuestsDialogFragment beside it.
 */
package app.places;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.quests.QuestsDialogFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Host type by selector: 0 and 1 are PlacesDialogFragment. 0 closes the places dialog so the main
 * screen's garden shows, and any other value opens the quests dialog.
 */
public final class PlacesClickListener implements View.OnClickListener {

    public final DialogFragment host;
    // Chooses which of the merged click actions runs.
    public final int selector;

    public PlacesClickListener(DialogFragment host, int selector) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // The cast throws ClassCastException for any other DialogFragment host.
        PlacesDialogFragment places = (PlacesDialogFragment) host;
        Intrinsics.checkNotNullParameter(places, "this$0");
        switch (this.selector) {
            case 0:
                places.dismiss();
                return;
            default:
                QuestsDialogFragment questsDialog = new QuestsDialogFragment();
                // The quests dialog is shown on the places dialog's parent fragment manager,
                // tagged with its class name.
                questsDialog.show(places.getParentFragmentManager(), QuestsDialogFragment.class.getName());
                return;
        }
    }
}
