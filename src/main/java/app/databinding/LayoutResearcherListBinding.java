/*
 * Declares a binding whose only view is a RecyclerView, with an inflate helper for
 * layout_researcher_list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.soldalio.greenempire.R;

public abstract class LayoutResearcherListBinding extends ViewDataBinding {

    /**
     * Static-block assignment keeps this from being a compile-time constant, so reads are not
     * inlined.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final RecyclerView recyclerView;

    public LayoutResearcherListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        // Passes 0 local fields, so no observable is ever registered for this binding.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LayoutResearcherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_researcher_list, root, attachToRoot);
    }
}
