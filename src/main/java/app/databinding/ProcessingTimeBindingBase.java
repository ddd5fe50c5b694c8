package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldalio.flatframelayout.widget.FlatFrameLayout;

public abstract class ProcessingTimeBindingBase extends ViewDataBinding {
    public final FlatFrameLayout frameLayout;

    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final LinearLayout primaryContainer;
    public final TextView actionLabel;

    /**
     * Argument order differs from field order, so callers must pass actionLabel second.
     */
    public ProcessingTimeBindingBase(Object bindingComponent, View root,
                                        FlatFrameLayout frameLayout, TextView actionLabel, TextView processingTimeLabel,
                                        LinearLayout primaryContainer, TextView researchNameLabel,
                                        LinearLayout secondaryContainer) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;

        // primaryLabel gets the view passed as processingTimeLabel, and secondaryLabel gets the
        // one passed as researchNameLabel.
        this.primaryLabel = processingTimeLabel;
        this.secondaryLabel = researchNameLabel;
        this.primaryContainer = primaryContainer;
        this.actionLabel = actionLabel;
        // A final field may be declared below the constructor. It is still assigned exactly once
        // here.
        this.secondaryContainer = secondaryContainer;
    }

    public static final int layoutIncludeId = 0;

    public final LinearLayout secondaryContainer;
}
