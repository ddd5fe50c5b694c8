package app.backup;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.c0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.databinding.DetailBaseBinding;
import app.lang.NullChecks;
import app.ui2.LoggedViewCollector;
import app.ui2.ViewUtils;

/**
 * Selector 0 switches between the sign-in button and the collected views. Any other selector sets
 * the title text.
 */
public final class SignInVisibilityObserver implements c0_2 {

    public final CloudBackupDialogFragment owner;
    // Chooses which of the merged observers runs.
    public final int selector;

    public SignInVisibilityObserver(CloudBackupDialogFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void e(Object value) {
        switch (this.selector) {
            case 0:
                CloudBackupDialogFragment visibilityOwner = this.owner;
                Boolean isVisible = (Boolean) value;
                CloudBackupDialogFragment.Companion companion = CloudBackupDialogFragment.Companion;
                NullChecks.checkParameterNotNull(visibilityOwner, "this$0");
                DetailBaseBinding binding = visibilityOwner.binding;
                if (binding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                View signInButton = binding.signInButton;
                NullChecks.checkExpressionNotNull(signInButton, "binding.signInButton");
                // A null isVisible fails this check before any visibility is changed.
                NullChecks.checkExpressionNotNull(isVisible, "isVisible");
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button also takes no layout
                // space.
                signInButton.setVisibility(isVisible ? 0 : 8);
                ViewDataBinding viewDataBinding = visibilityOwner.binding;
                if (viewDataBinding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                View clickableRows = viewDataBinding.getRoot();
                NullChecks.checkExpressionNotNull(clickableRows, "binding.root");
                // The list is rebuilt from the root on every value, so views added later are still
                // toggled. The collected views always get the opposite visibility of the button.
                List list = new ArrayList();
                ViewUtils.forEachChildView(clickableRows, new LoggedViewCollector(list));
                Iterator it = ((ArrayList) list).iterator();
                while (it.hasNext()) {
                    // Collected views are shown only while the sign-in button is hidden.
                    ((View) it.next()).setVisibility(!isVisible ? 0 : 8);
                }
                return;
            default:
                CloudBackupDialogFragment titleOwner = this.owner;
                String message = (String) value;
                CloudBackupDialogFragment.Companion ownerCompanion = CloudBackupDialogFragment.Companion;
                NullChecks.checkParameterNotNull(titleOwner, "this$0");
                DetailBaseBinding titleBinding = titleOwner.binding;
                if (titleBinding != null) {
                    titleBinding.titleLabel.setText(message);
                    return;
                } else {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
        }
    }
}
