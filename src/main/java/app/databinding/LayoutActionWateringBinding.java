/*
 * Abstract base for the watering card; it forwards the component and root to ViewDataBinding with
 * zero tracked fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes no child views; only the root is held.
 */
public abstract class LayoutActionWateringBinding extends ViewDataBinding {
  public LayoutActionWateringBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
