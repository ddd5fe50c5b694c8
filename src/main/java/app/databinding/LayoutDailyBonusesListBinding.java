/*
 * Abstract holder for the daily-bonus list. Its root view is a RecyclerView kept in listView, and
 * a static inflate() lets DataBindingUtil create the concrete binding for
 * layout_daily_bonuses_list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.soldalio.greenempire.R;

public abstract class LayoutDailyBonusesListBinding extends ViewDataBinding {

    public final RecyclerView listView;
    /**
     * Slot index of the root, which is also the slot listView comes from.
     */
    public static final int dirtyIndex = 0;

    /**
     * Zero local fields are passed, so no observable fields are tracked.
     */
    public LayoutDailyBonusesListBinding(Object component, View root, RecyclerView listView) {
        super(component, root, 0);
        this.listView = listView;
    }

    @NonNull
    public static LayoutDailyBonusesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_daily_bonuses_list, root, attachToRoot);
    }
}
