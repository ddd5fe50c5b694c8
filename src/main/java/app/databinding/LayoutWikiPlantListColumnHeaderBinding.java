/*
 * Typed handle for the plant list column header. It exposes no views and passes only the component
 * and the root to the base.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutWikiPlantListColumnHeaderBinding extends ViewDataBinding {

    /**
     * The 0 means no observable fields, so no property listeners are registered.
     */
    public LayoutWikiPlantListColumnHeaderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
