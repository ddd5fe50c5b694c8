package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ResearchDialogBaseBinding extends ViewDataBinding {

    /**
     * Exposes no view fields and tracks no observable fields.
     */
    public ResearchDialogBaseBinding(Object component, View root) {
        super(component, root, 0);
    }

}
