/*
 * Abstract base for the plant market labels layout; its constructor only forwards the component
 * and root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no view fields. The 0 means no tracked observables.
 */
public abstract class LayoutPlantListMarketItemLabelsBinding extends ViewDataBinding {

    public LayoutPlantListMarketItemLabelsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
