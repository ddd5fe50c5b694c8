/*
 * Declares the two views of a tier row and an inflate helper for
 * layout_research_tier_perfect_tower; the subclass supplies the views in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.soldalio.greenempire.R;

/**
 * Holds an icon and a text view, and the constructor takes the icon first. No observable fields
 * are tracked.
 */
public abstract class LayoutResearchTierPerfectTowerBinding extends ViewDataBinding {
  public final ImageView lockMark;
  public final TextView textView;

  public LayoutResearchTierPerfectTowerBinding(Object bindingComponent, View root, ImageView lockMark,
      TextView textView) {
    super(bindingComponent, root, 0);
    this.lockMark = lockMark;
    this.textView = textView;
  }

  public static final int layoutIncludeId = 0;

  @NonNull
  public static LayoutResearchTierPerfectTowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_research_tier_perfect_tower, root, attachToRoot);
  }
}
