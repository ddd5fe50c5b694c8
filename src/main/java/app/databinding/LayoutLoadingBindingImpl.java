/*
 * Maps the loading layout into five slots, with the root at 0 and four ids at 1 to 4, and passes
 * four of them to the base, using the root itself as contentFrame. After the base constructor
 * returns, the root's tag is cleared, the binding is stored on the root, and invalidateAll marks
 * it dirty and schedules a rebind. dirtyFlags is the only state, and every method outside the
 * constructor touches it under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;
import com.soldalio.flatframelayout.widget.FlatFrameLayout;
import com.soldalio.greenempire.R;

public final class LayoutLoadingBindingImpl extends LayoutLoadingBinding {

    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root, so the
     * count passed there is 5, one more than the entries.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.app_name_label, 1);
        VIEW_IDS.put(R.id.loading_label, 2);
        VIEW_IDS.put(R.id.progress_bar, 3);
        VIEW_IDS.put(R.id.play_button, 4);
    }

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public LayoutLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Java allows no statement before a constructor call, so mapBindings runs as an argument
        // to this(...). The base constructor can then receive the views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Views are mapped once, before the base constructor runs.
    private LayoutLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Arguments are picked by slot, not in slot order: loading label 2, root 0, play button 4,
        // progress bar 3. A wrong view type at any slot throws ClassCastException here.
        super(bindingComponent,
                root,
                (TextView) bindings[2],
                (ConstraintFrameLayout) bindings[0],
                (FlatFrameLayout) bindings[4],
                (RoundCornerProgressBar) bindings[3]);
        // The cast still checks that slot 1 holds a TextView, and throws ClassCastException
        // otherwise.
        final TextView appNameLabel = (TextView) bindings[1];
        // contentFrame is slot 0, the root itself.
        contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the bit is all a rebind does.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
