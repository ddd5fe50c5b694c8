package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding3 extends ViewDataBinding {

    public final RecyclerView listView;
    public static final int dirtyIndex = 0;

    /**
     * Zero local fields are passed, so no observable fields are tracked.
     */
    public RecyclerBaseBinding3(Object component, View root, RecyclerView listView) {
        super(component, root, 0);
        this.listView = listView;
    }
}
