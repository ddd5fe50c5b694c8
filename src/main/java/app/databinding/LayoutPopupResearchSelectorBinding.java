/*
 * Base binding for the research selector popup. It passes the component and root straight to
 * ViewDataBinding, and subclasses keep any mapped views to themselves.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutPopupResearchSelectorBinding extends ViewDataBinding {

    /**
     * Exposes no view fields and tracks no observable fields.
     */
    public LayoutPopupResearchSelectorBinding(Object component, View root) {
        super(component, root, 0);
    }

}
