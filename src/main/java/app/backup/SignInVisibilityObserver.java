/*
 * Keeps the cloud-backup dialog's views in step with observed values. With selector 0, a Boolean
 * decides between the sign-in button and the views that LoggedViewCollector gathers while walking
 * the binding root, showing one side and hiding the other. Any other selector puts the string into
 * the cloud summary label. Both branches read the owner's binding, which must already be assigned.
 */
package app.backup;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.databinding.DialogFragmentCloudBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.LoggedViewCollector;
import app.ui2.ViewUtils;

/**
 * Selector 0 switches between the sign-in button and the collected views. Any other selector sets
 * the cloud summary text.
 */
public final class SignInVisibilityObserver implements Observer {

    public final CloudBackupDialogFragment owner;
    // Chooses which of the merged observers runs.
    public final int selector;

    public SignInVisibilityObserver(CloudBackupDialogFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.selector) {
            case 0:
                CloudBackupDialogFragment visibilityOwner = this.owner;
                // The value must be a non-null Boolean; the check further down throws on null
                // before it is unboxed.
                Boolean isVisible = (Boolean) value;
                CloudBackupDialogFragment.Companion companion = CloudBackupDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(visibilityOwner, "this$0");
                DialogFragmentCloudBinding binding = visibilityOwner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View signInButton = binding.signInButton;
                Intrinsics.checkNotNullExpressionValue(signInButton, "binding.signInButton");
                Intrinsics.checkNotNullExpressionValue(isVisible, "isVisible");
                // A hidden button is GONE, so it takes no layout space either.
                signInButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                // The binding is read again to get the root, with the same uninitialized check.
                ViewDataBinding viewDataBinding = visibilityOwner.binding;
                if (viewDataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View clickableRows = viewDataBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(clickableRows, "binding.root");
                // The collector fills this list during the walk; LoggedViewCollector decides which
                // children land in it.
                List list = new ArrayList();
                // The walk starts at the binding root on every change, so the collected views are
                // gathered afresh each time rather than cached.
                ViewUtils.forEachChildView(clickableRows, new LoggedViewCollector(list));
                // For example, true leaves the button VISIBLE and every collected view GONE; false
                // reverses both.
                Iterator it = ((ArrayList) list).iterator();
                while (it.hasNext()) {
                    // Collected views are shown only while the sign-in button is hidden.
                    ((View) it.next()).setVisibility(!isVisible ? View.VISIBLE : View.GONE);
                }
                return;
            // Every selector other than 0 sets the cloud summary; a null string is passed to
            // setText as it is.
            default:
                CloudBackupDialogFragment summaryOwner = this.owner;
                String cloudSummary = (String) value;
                CloudBackupDialogFragment.Companion ownerCompanion = CloudBackupDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(summaryOwner, "this$0");
                DialogFragmentCloudBinding summaryBinding = summaryOwner.binding;
                if (summaryBinding != null) {
                    summaryBinding.cloudLabel.setText(cloudSummary);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
