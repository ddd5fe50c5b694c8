package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.soldalio.greenempire.R;

/**
 * Binds a layout whose only mapped view is the root LinearLayout, so there is one slot and no id
 * map.
 */
public final class SectionBinding extends ColumnHeaderBaseBinding {
    public long dirtyFlags;

    public SectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) mapBindings(bindingComponent, root, 1,
                null, null)[0];
        linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 and calls o(). i() stays true until f() clears it.
        this.k();

    }

    @Override
    public final void f() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean i() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.o();
    }
}
