/*
 * Typed handle for the level list's column header. It needs no view fields, so only the component
 * and the root reach the base.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps no views. The 0 passed up is the local field count.
 */
public abstract class LayoutWikiLevelListColumnHeaderBinding extends ViewDataBinding {

    public LayoutWikiLevelListColumnHeaderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
