/*
 * Declares the view fields that a research panel with tiers exposes to callers, plus a static
 * inflate that builds the concrete binding for layout_research_perfect_tower. The constructor only
 * stores the views it is given and registers no observable fields. All mapping of views to
 * parameters therefore happens in the subclass that calls it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldalio.flatframelayout.widget.FlatFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.soldalio.greenempire.R;

public abstract class LayoutResearchPerfectTowerBinding extends ViewDataBinding {
    public final FlatFrameLayout actionButton;

    public final TextView processingTimeLabel;
    public final TextView researchNameLabel;
    public final LinearLayout primaryContainer;
    public final TextView actionLabel;

    /**
     * Argument order differs from field order, so callers must pass actionLabel second.
     */
    public LayoutResearchPerfectTowerBinding(Object bindingComponent, View root,
                                        FlatFrameLayout actionButton, TextView actionLabel, TextView processingTimeLabel,
                                        LinearLayout primaryContainer, TextView researchNameLabel,
                                        LinearLayout tiersContainer) {
        // The 0 registers no local observable fields for this binding.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;

        this.processingTimeLabel = processingTimeLabel;
        this.researchNameLabel = researchNameLabel;
        this.primaryContainer = primaryContainer;
        this.actionLabel = actionLabel;
        // A final field may be declared below the constructor. It is still assigned exactly once
        // here.
        this.tiersContainer = tiersContainer;
    }

    public static final int layoutIncludeId = 0;

    public final LinearLayout tiersContainer;

    @NonNull
    public static LayoutResearchPerfectTowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_research_perfect_tower, root, attachToRoot);
    }
}
