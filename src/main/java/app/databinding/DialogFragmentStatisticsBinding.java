/*
 * Wraps a single list container for a dialog layout. A static inflate factory passes the layout id
 * to DataBindingUtil, and the concrete binding it creates hands the container to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.soldalio.greenempire.R;

/**
 * Exposes one FrameLayout. No observable fields are tracked, so the count is 0.
 */
public abstract class DialogFragmentStatisticsBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final FrameLayout statisticListContainer;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Stores the view without a check, so a null argument leaves statisticListContainer null.
     */
    public DialogFragmentStatisticsBinding(final Object _bindingComponent, final View _root,
            final FrameLayout statisticListContainer) {
        super(_bindingComponent, _root, 0);
        this.statisticListContainer = statisticListContainer;
    }

    @NonNull
    public static DialogFragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_statistics, root, attachToRoot);
    }
}
