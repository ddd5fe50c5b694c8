/*
 * Exposes the places dialog's six buttons as final FlatFrameLayout fields, each set once by the
 * constructor from views a subclass maps. It also inflates dialog_fragment_places through
 * DataBindingUtil to get the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.flatframelayout.widget.FlatFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.soldalio.greenempire.R;

/**
 * Holds six menu buttons, all FlatFrameLayout. Parameters are alphabetical, not in layout order,
 * so the Impl must reorder the mapped views to match.
 */
public abstract class DialogFragmentPlacesBinding extends ViewDataBinding {
  /**
   * Compile-time constant 0, inlined wherever it is read.
   */
  public static final int ROOT_INDEX = 0;

  public final FlatFrameLayout gardenButton;

  public final FlatFrameLayout marketButton;

  public final FlatFrameLayout ordersButton;

  public final FlatFrameLayout plantStoreButton;

  public final FlatFrameLayout questsButton;

  public final FlatFrameLayout researchCenterButton;

  /**
   * All six parameters share one type, so only the caller keeps them in order. Each argument is
   * stored unchanged in the field of the same name.
   */
  public DialogFragmentPlacesBinding(Object _bindingComponent, View _root, FlatFrameLayout gardenButton,
      FlatFrameLayout marketButton, FlatFrameLayout ordersButton,
      FlatFrameLayout plantStoreButton, FlatFrameLayout questsButton,
      FlatFrameLayout researchCenterButton) {
    // No local observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.gardenButton = gardenButton;
    this.marketButton = marketButton;
    this.ordersButton = ordersButton;
    this.plantStoreButton = plantStoreButton;
    this.questsButton = questsButton;
    this.researchCenterButton = researchCenterButton;
  }

  @NonNull
  public static DialogFragmentPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a root given, the inflated view is added to root. The generic
    // result is cast to this type.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_places, root, attachToRoot);
  }
}
