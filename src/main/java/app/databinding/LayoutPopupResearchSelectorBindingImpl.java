/*
 * Builds the research selector popup binding. mapBindings fills five slots from the id table. The
 * private constructor casts each slot to its expected view type, so a layout with the wrong view
 * type fails during construction. It then clears the root tag, registers the binding on the root
 * view and calls invalidateAll. The dirty flag, guarded by the instance lock, is the only state:
 * invalidation sets it to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.app.android.widget.DialogFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.soldalio.greenempire.R;

public final class LayoutPopupResearchSelectorBindingImpl extends LayoutPopupResearchSelectorBinding {

    /**
     * Set to -1 here and replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds = new SparseIntArray();

    public LayoutPopupResearchSelectorBindingImpl(DataBindingComponent component, View root) {
        // Five slots: the root DialogFrameLayout at 0 plus the four ids mapped 1 to 4 below.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
    }

    // Takes the views mapped once by the public constructor.
    private LayoutPopupResearchSelectorBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // The superclass takes no views, so the mapped children are only cast here.
        super(component, root);
        // Each cast throws ClassCastException if the layout holds another view type under that id.
        ImageView closeButton = (ImageView) views[1];
        TextView messageLabel = (TextView) views[3];
        FlexboxLayout researchContainer = (FlexboxLayout) views[4];
        TextView titleLabel = (TextView) views[2];
        ((DialogFrameLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIds.put(R.id.close_button, 1);
        viewIds.put(R.id.title_label, 2);
        viewIds.put(R.id.message_label, 3);
        viewIds.put(R.id.research_container, 4);
    }

    @Override
    public final void executeBindings() {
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is handled here, so the call always reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
