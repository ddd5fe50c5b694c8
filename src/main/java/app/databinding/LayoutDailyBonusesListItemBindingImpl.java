/*
 * Binds the daily bonus row layout. A static table sends four view ids to slots 1 to 4, and the
 * public constructor maps the inflated tree once. The private constructor then casts the slots
 * into the base fields, clears the root's tag and registers the binding on the root. dirtyFlags
 * holds one bit of pending work: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it. There are no variables or observed fields, so a
 * bind only ever clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;
import com.soldalio.greenempire.R;

public final class LayoutDailyBonusesListItemBindingImpl extends LayoutDailyBonusesListItemBinding {

    /**
     * Starts with every bit set, so the binding reads as pending before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds = new SparseIntArray();

    public LayoutDailyBonusesListItemBindingImpl(DataBindingComponent component, View root) {
        // Five slots: the root ConstraintFrameLayout at 0, then parent, orderly_number, icon and
        // collected_mark at 1 to 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
    }

    // Takes the views mapped once by the public constructor.
    private LayoutDailyBonusesListItemBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // Passed in superclass order: collected_mark (4), icon (3), orderly_number (2).
        super(component, root, (ImageView) views[4],
                (ImageView) views[3],
                (TextView) views[2]);
        // Throws ClassCastException if the parent id holds something other than a Space.
        Space parentSpace = (Space) views[1];
        ((ConstraintFrameLayout) views[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIds.put(R.id.parent, 1);
        viewIds.put(R.id.orderly_number, 2);
        viewIds.put(R.id.icon, 3);
        viewIds.put(R.id.collected_mark, 4);
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag. No view is written here.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, since there are no variables or observed fields to track.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable ids are handled, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
