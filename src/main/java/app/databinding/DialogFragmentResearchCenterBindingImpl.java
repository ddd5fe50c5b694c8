/*
 * Finds two list containers under a LinearLayout root and passes them to the abstract binding in
 * its parameter order. mapBindings fills a three-slot array from viewIds, and the private
 * constructor casts and stores the views, then tags the root and calls invalidateAll. dirtyFlags,
 * read and written under the instance lock, is 1 after construction and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

public final class DialogFragmentResearchCenterBindingImpl extends DialogFragmentResearchCenterBinding {

    /**
     * hasPendingBindings returns true for any nonzero value, so -1 and 1 both mean a bind is due.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds = new SparseIntArray();

    public DialogFragmentResearchCenterBindingImpl(DataBindingComponent component, View root) {
        // Three slots: the root LinearLayout at 0, researcher_list_container at 1 and
        // research_list_container at 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    // Takes the views mapped once by the public constructor.
    private DialogFragmentResearchCenterBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // The superclass takes the research list (index 2) before the researcher list (index 1),
        // so the indices appear reversed here.
        super(component, root, (LinearLayout) views[2],
                (FrameLayout) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Each id's view must match its cast in the constructor, a FrameLayout for slot 1 and a
        // LinearLayout for slot 2; otherwise a ClassCastException is thrown.
        viewIds.put(R.id.researcher_list_container, 1);
        viewIds.put(R.id.research_list_container, 2);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
