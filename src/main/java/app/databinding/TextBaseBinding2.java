package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding2 extends ViewDataBinding {

    public final TextView labelView;

    /**
     * Zero local fields are passed, so nothing is observed.
     */
    public TextBaseBinding2(Object component, View root, TextView labelView) {
        super(component, root, 0);
        this.labelView = labelView;
    }

}
