/*
 * Builds the research panel binding from an inflated tree. The public constructor collects six
 * views by id into slots 0 to 5, and the private one passes them to the base in its parameter
 * order. No variables exist, so the binding's only state is dirtyFlags. invalidateAll raises it to
 * 1, executeBindings lowers it to 0 and hasPendingBindings tests it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.soldalio.flatframelayout.widget.FlatFrameLayout;
import com.soldalio.greenempire.R;

public final class LayoutResearchPerfectTowerBindingImpl extends LayoutResearchPerfectTowerBinding {
    public long dirtyFlags;
    /**
     * Id-to-slot table read by mapBindings; slot 0 is reserved for the root and is not listed.
     */
    public static final SparseIntArray viewIdMap;

    public LayoutResearchPerfectTowerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private LayoutResearchPerfectTowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base order: action button 4, its label 5, processing time 3, root 0,
        // research name 1, tiers container 2.
        super(bindingComponent, root,
                (FlatFrameLayout) bindings[4], (TextView) bindings[5],
                (TextView) bindings[3], (LinearLayout) bindings[0],
                (TextView) bindings[1], (LinearLayout) bindings[2]);
        // -1 sets every flag bit until invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1L;
        // primaryContainer is the root layout, slot 0, so this clears the root's layout tag.
        this.primaryContainer.setTag(null);

      setRootTag(root);
      // Leaves dirtyFlags at 1 and schedules a rebind, so the first pending-bindings pass finds
      // work and runs executeBindings.
      this.invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.research_name_label, 1);
        viewIdMap.put(R.id.tiers_container, 2);
        viewIdMap.put(R.id.processing_time_label, 3);
        viewIdMap.put(R.id.action_button, 4);
        viewIdMap.put(R.id.action_button_label, 5);
    }


    @Override
    public final void executeBindings() {
        // Clears all flags; with no variables there is nothing to write into the views.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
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
