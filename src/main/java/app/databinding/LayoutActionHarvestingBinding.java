/*
 * Abstract base for the harvesting-action card; it exposes no child views and passes only the
 * component and root on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutActionHarvestingBinding extends ViewDataBinding {

    /**
     * The 0 means no observable fields, so the base class registers no property listeners for this
     * layout.
     */
    public LayoutActionHarvestingBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
