package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

public final class LinearListBinding extends LinearBaseBinding {

    public long dirtyFlags = -1L;

    public LinearListBinding(DataBindingComponent component, View root) {
        // Maps one slot with no id map, and the root LinearLayout at index 0 becomes
        // linearContainer.
        super(component, root, (LinearLayout) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        // Runs after super returns, because linearContainer is only assigned there.
        linearContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void f() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void k() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        o();
    }

}
