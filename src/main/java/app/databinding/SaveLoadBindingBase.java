package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no view fields and no tracked observable fields.
 */
public abstract class SaveLoadBindingBase extends ViewDataBinding {
  public SaveLoadBindingBase(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
