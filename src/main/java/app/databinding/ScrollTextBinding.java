package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

/**
 * Binds a layout with a ScrollView at index 0 and one TextView mapped by id.
 */
public final class ScrollTextBinding extends TitleBinding {

    /**
     * Starts with all bits set, but the constructor's k() call leaves it at 1, so i() is true
     * until f() runs.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds = new SparseIntArray();

    public ScrollTextBinding(DataBindingComponent component, View root) {
        // Two slots: the root ScrollView at index 0 and text_view at index 1, taken from viewIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
    }

    // Takes the views mapped once by the public constructor.
    private ScrollTextBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (TextView) views[1]);
        ((ScrollView) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    static {
        viewIds.put(R.id.text_view, 1);
    }

    @Override
    public final void f() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void k() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        o();
    }

}
