/*
 * Turns an inflated daily bonuses dialog into its binding. mapBindings walks the tree, placing the
 * root in slot 0 and each view listed in viewIdMap at its slot. The private constructor casts
 * those slots, passes five of them to the base class, clears the root's tag, registers the binding
 * on the root and requests a first pass. dirtyFlags is the only state: it is 1 after invalidateAll
 * and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.app.android.widget.DialogFrameLayout;
import com.soldalio.flatframelayout.widget.FlatFrameLayout;
import com.soldalio.greenempire.R;

/**
 * Seven slots: the root DialogFrameLayout at 0 and six id-mapped views. The count 7 must stay
 * above the highest slot, 6.
 */
public final class DialogFragmentDailyBonusesBindingImpl extends DialogFragmentDailyBonusesBinding {
    /**
     * Written and read under synchronized(this) in the methods below.
     */
    public long dirtyFlags;
    /**
     * Maps view ids to slot indexes. It is filled by the static block further down, which runs at
     * class initialization, before any constructor can use it.
     */
    public static final SparseIntArray viewIdMap;

    public DialogFragmentDailyBonusesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private DialogFragmentDailyBonusesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: action button 4, close button 1,
        // list container 3, tooltip 5, toast container 6.
        super(bindingComponent, root,
                (FlatFrameLayout) bindings[4],
                (ImageView) bindings[1],
                (FrameLayout) bindings[3],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[6]);
        // -1 sets every flag bit. invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1L;
        // View not kept by this binding; the cast still checks its type.
        TextView titleLabel = (TextView) bindings[2];
        DialogFrameLayout dialogFrameLayout = (DialogFrameLayout) bindings[0];
        // Clears the tag the layout placed on the root once mapping has used it.
        dialogFrameLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        this.invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.close_button, 1);
        viewIdMap.put(R.id.title_label, 2);
        viewIdMap.put(R.id.list_container, 3);
        viewIdMap.put(R.id.action_button,4);
        viewIdMap.put(R.id.no_more_to_collect_tooltip, 5);
        viewIdMap.put(R.id.toast_container, 6);
    }


    @Override
    public final void executeBindings() {
        // The layout has no expressions to evaluate, so a pass only resets the flag.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // The flag is set before the rebind is requested, so the scheduled pass already sees the
        // binding as pending.
        this.requestRebind();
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
