/*
 * Abstract parent of FragmentSandboxBindingImpl, which supplies the flag handling; this type only
 * forwards the component and root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no view fields and no tracked observable fields.
 */
public abstract class FragmentSandboxBinding extends ViewDataBinding {
  public FragmentSandboxBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
