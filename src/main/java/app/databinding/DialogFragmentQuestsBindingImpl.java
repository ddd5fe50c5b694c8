/*
 * Locates the seven quest views by id and passes them, cast to their widget types, to the abstract
 * binding. Construction runs mapBindings once with an eight-slot array, wires the fields, clears
 * the root's tag, records the binding on the root and calls invalidateAll. After that,
 * executeBindings, hasPendingBindings and invalidateAll share dirtyFlags under the instance lock;
 * a bind changes no view and only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.flatframelayout.widget.FlatFrameLayout;
import com.soldalio.greenempire.R;

public final class DialogFragmentQuestsBindingImpl extends DialogFragmentQuestsBinding {

    /**
     * The initializer runs after the super call returns, and the constructor's invalidateAll then
     * sets the value to 1, so -1 is never observed once construction ends.
     */
    public long dirtyFlags = -1L;

    /**
     * Static, so one table serves every instance; every slot value must stay below the 8 passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public DialogFragmentQuestsBindingImpl(DataBindingComponent component, View root) {
        // Eight slots: the root FrameLayout at 0 plus the seven ids mapped 1 to 7 below.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIds));
    }

    // Takes the views mapped once by the public constructor.
    private DialogFragmentQuestsBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // Arguments follow the superclass parameter order: complete_quest_button (5),
        // no_quest_layout (6), quest_layout (1), quest_requirements (3), quest_rewards (4),
        // quest_title (2), toast_container (7).
        super(component, root, (FlatFrameLayout) views[5],
                (LinearLayout) views[6],
                (LinearLayout) views[1],
                (TextView) views[3],
                (TextView) views[4],
                (TextView) views[2],
                (ConstraintLayout) views[7]);
        ((FrameLayout) views[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so the first executeBindings runs without any
        // caller marking the binding dirty.
        invalidateAll();
    }

    static {
        // Filled during class initialization, so every constructor sees all seven entries.
        viewIds.put(R.id.quest_layout, 1);
        viewIds.put(R.id.quest_title, 2);
        viewIds.put(R.id.quest_requirements, 3);
        viewIds.put(R.id.quest_rewards, 4);
        viewIds.put(R.id.complete_quest_button, 5);
        viewIds.put(R.id.no_quest_layout, 6);
        viewIds.put(R.id.toast_container, 7);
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
