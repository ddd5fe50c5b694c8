/*
 * Holds a LinearLayout and a FrameLayout as final fields and provides a static inflate factory.
 * The factory asks DataBindingUtil to inflate the layout, and the concrete binding it creates
 * supplies both views to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.soldalio.greenempire.R;

public abstract class DialogFragmentResearchCenterBinding extends ViewDataBinding {

    public final LinearLayout researchListContainer;

    public final FrameLayout researcherListContainer;
    public static final int dirtyIndex = 0;

    /**
     * Passes 0 as the local field count, so no observable fields are tracked for this binding.
     */
    public DialogFragmentResearchCenterBinding(Object component, View root, LinearLayout researchListContainer, FrameLayout researcherListContainer) {
        super(component, root, 0);
        this.researchListContainer = researchListContainer;
        this.researcherListContainer = researcherListContainer;
    }

    @NonNull
    public static DialogFragmentResearchCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_research_center, root, attachToRoot);
    }
}
