/*
 * Holds two containers, one for content and one for a topic list, as final fields. A static
 * inflate factory has DataBindingUtil create the concrete binding from the layout, and that
 * binding passes both containers in.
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
 * Two frames of the same type, so swapping primary and secondary compiles but binds the wrong
 * views. No observable fields are tracked.
 */
public abstract class DialogFragmentWikiBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final FrameLayout contentContainer;

    public final FrameLayout topicListContainer;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Content comes before the topic list, and both are stored without a null check.
     */
    public DialogFragmentWikiBinding(final Object _bindingComponent, final View _root,
            final FrameLayout contentContainer,
            final FrameLayout topicListContainer) {
        super(_bindingComponent, _root, 0);
        this.contentContainer = contentContainer;
        this.topicListContainer = topicListContainer;
    }

    @NonNull
    public static DialogFragmentWikiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_wiki, root, attachToRoot);
    }
}
