package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.example.app.android.widget.GlowIconView;
import com.soldalio.greenempire.R;

/**
 * The root view itself is the GlowIconView: one slot, no id map, and slot 0 goes to the base.
 */
public final class GlowIconBinding extends GlowIconBindingBase {
    public long dirtyFlags;

    public GlowIconBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (GlowIconView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        // Clears the root's layout tag once mapping is done.
        this.glowIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
