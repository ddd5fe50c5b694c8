/*
 * Binds the main game screen's view tree to typed fields. The public constructor maps the root
 * once into 37 slots, using the include table and id map built in the static block. The private
 * constructor casts those slots to FragmentMainBinding's parameters and adopts the six included
 * layouts as child bindings. All dirty state lives in mDirtyFlags: invalidateAll() marks this
 * binding and every include dirty and then requests a rebind. executeBindings() clears the own
 * flags and runs each include's pending pass, and hasPendingBindings() is true while this binding
 * or any include is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;
import com.soldalio.greenempire.R;

public final class FragmentMainBindingImpl extends FragmentMainBinding {

    /**
     * Shared by every instance and read by mapBindings to learn which layout resources sit under
     * slots 0 and 1 and which slots their bindings fill.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to a slot, so mapBindings places the view carrying that id into
     * bindings[slot].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to all 37 slots. The loading layout is included under the root (slot 0) into slot
        // 7, and the five action layouts under slot 1 into slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Each setIncludes call takes the parent slot, then parallel arrays of layout tags, target
        // slots and layout resources, which must stay the same length and in matching order.
        sIncludes.setIncludes(0, new String[] {
            "layout_loading"
        }
        , new int[] {
            7
        }
        , new int[] {
            R.layout.layout_loading
        }
        );
        // The arrays pair layout_action_planting with slot 2 through layout_action_growing with
        // slot 6, and the constructor's casts rely on that pairing; for example, slot 6 is cast to
        // LayoutActionGrowingBinding.
        sIncludes.setIncludes(1, new String[] {
            "layout_action_planting", "layout_action_harvesting", "layout_action_watering", "layout_action_object_removal", "layout_action_growing"
        }
        , new int[] {
            2, 3, 4, 5, 6
        }
        , new int[] {
            R.layout.layout_action_planting, R.layout.layout_action_harvesting, R.layout.layout_action_watering, R.layout.layout_action_object_removal, R.layout.layout_action_growing
        }
        );
        // Views found by id take slots 8 to 36, after the root and the included layouts.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must be unique and below 37, because the mapped array has exactly 37
        // entries.
        sViewsWithIds.put(R.id.game_layout, 8);
        sViewsWithIds.put(R.id.left_panel, 9);
        sViewsWithIds.put(R.id.plant_selector_container, 10);
        sViewsWithIds.put(R.id.top_bar, 11);
        sViewsWithIds.put(R.id.tools_container, 12);
        sViewsWithIds.put(R.id.harvest_button, 13);
        sViewsWithIds.put(R.id.watering_button, 14);
        sViewsWithIds.put(R.id.object_removal_button, 15);
        sViewsWithIds.put(R.id.helpers_container, 16);
        sViewsWithIds.put(R.id.harvesting_helper_button, 17);
        sViewsWithIds.put(R.id.harvesting_helper_icon, 18);
        sViewsWithIds.put(R.id.watering_helper_button, 19);
        sViewsWithIds.put(R.id.watering_helper_icon, 20);
        sViewsWithIds.put(R.id.weeding_helper_button, 21);
        sViewsWithIds.put(R.id.weeding_helper_icon, 22);
        sViewsWithIds.put(R.id.sowing_helper_button, 23);
        sViewsWithIds.put(R.id.sowing_helper_icon, 24);
        sViewsWithIds.put(R.id.status_containers, 25);
        sViewsWithIds.put(R.id.gold_label, 26);
        sViewsWithIds.put(R.id.points_label, 27);
        sViewsWithIds.put(R.id.level_label, 28);
        sViewsWithIds.put(R.id.settings_button, 29);
        sViewsWithIds.put(R.id.daily_login_bonus_button, 30);
        sViewsWithIds.put(R.id.shop_button, 31);
        sViewsWithIds.put(R.id.game_view_container, 32);
        sViewsWithIds.put(R.id.fence, 33);
        sViewsWithIds.put(R.id.right_bar, 34);
        sViewsWithIds.put(R.id.garden_list_container, 35);
        sViewsWithIds.put(R.id.places_button, 36);
    }
    /**
     * -1 sets every bit until the constructor's invalidateAll() narrows it to 0x40.
     */
    public long mDirtyFlags = -1;

    /**
     * Maps the tree first, so the base constructor can receive the views as arguments while
     * super() stays the first statement.
     */
    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 37 is the slot count: root 0, include parent 1, includes 2 to 7 and ids 8 to 36.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37,
                sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentMainBinding's parameter order.
        super(bindingComponent, root, (ImageView) bindings[30], (ImageView) bindings[33],
                (FrameLayout) bindings[32], (FrameLayout) bindings[35], (TextView) bindings[26],
                (ImageView) bindings[13], (ConstraintFrameLayout) bindings[17], (View) bindings[18],
                (LinearLayout) bindings[16], (LayoutActionGrowingBinding) bindings[6], (LayoutActionHarvestingBinding) bindings[3],
                (LayoutActionObjectRemovalBinding) bindings[5], (LayoutActionPlantingBinding) bindings[2], (LayoutActionWateringBinding) bindings[4],
                (TextView) bindings[28], (LayoutLoadingBinding) bindings[7], (ImageView) bindings[15],
                (ImageView) bindings[36], (FrameLayout) bindings[10], (TextView) bindings[27],
                (FrameLayout) bindings[9], (ImageView) bindings[29], (ImageView) bindings[31],
                (ConstraintFrameLayout) bindings[23], (View) bindings[24], (LinearLayout) bindings[25],
                (LinearLayout) bindings[12], (ImageView) bindings[14], (ConstraintFrameLayout) bindings[19],
                (View) bindings[20], (ConstraintFrameLayout) bindings[21], (View) bindings[22]);
        // Each included binding that was mapped gets this binding as its containing binding.
        if (this.actionGrowingBinding != null) {
            setContainedBinding(this.actionGrowingBinding);
        }
        if (this.actionHarvestingBinding != null) {
            setContainedBinding(this.actionHarvestingBinding);
        }
        if (this.actionObjectRemovalBinding != null) {
            setContainedBinding(this.actionObjectRemovalBinding);
        }
        if (this.actionPlantingBinding != null) {
            setContainedBinding(this.actionPlantingBinding);
        }
        if (this.actionWateringBinding != null) {
            setContainedBinding(this.actionWateringBinding);
        }
        if (this.loadingBinding != null) {
            setContainedBinding(this.loadingBinding);
        }
        ((FrameLayout) bindings[1]).setTag(null);
        // Slot 0 is the root, so this clears the root's plain tag. The keyed tag set on the next
        // line is separate from it.
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must run after the includes are attached, since invalidateAll() calls each of them
        // directly.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, so an invalidation that lands during their passes
            // sets the flag again and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // The six included bindings are used without null checks here, in invalidateAll() and in hasPendingBindings(), so all
        // six must have been mapped.
        executeBindingsOn(actionPlantingBinding);
        executeBindingsOn(actionHarvestingBinding);
        executeBindingsOn(actionWateringBinding);
        executeBindingsOn(actionObjectRemovalBinding);
        executeBindingsOn(actionGrowingBinding);
        executeBindingsOn(loadingBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is 64, bit 6, just above the six local field bits from the count passed in
            // FragmentMainBinding.
            mDirtyFlags = 0x40L;
        }
        // Included bindings are marked before requestRebind() runs on this one.
        actionPlantingBinding.invalidateAll();
        actionHarvestingBinding.invalidateAll();
        actionWateringBinding.invalidateAll();
        actionObjectRemovalBinding.invalidateAll();
        actionGrowingBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only the own-flag read, so this binding's monitor is not held while the
        // includes are queried.
        synchronized (this) {
            // Own flags come first, then each include in the same order as invalidateAll(). The first dirty
            // one ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionPlantingBinding.hasPendingBindings()) {
            return true;
        }
        if (actionHarvestingBinding.hasPendingBindings()) {
            return true;
        }
        if (actionWateringBinding.hasPendingBindings()) {
            return true;
        }
        if (actionObjectRemovalBinding.hasPendingBindings()) {
            return true;
        }
        if (actionGrowingBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all six includes are clean.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout declares no variables, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is reported as not handled.
        return false;
    }
}
