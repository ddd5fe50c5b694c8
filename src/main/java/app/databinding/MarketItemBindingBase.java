package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no view fields. The 0 means no tracked observables.
 */
public abstract class MarketItemBindingBase extends ViewDataBinding {

    public MarketItemBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
