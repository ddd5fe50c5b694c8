/*
 * Gives row code a typed reference to the GlowIconView that the subclass maps from the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.app.android.widget.GlowIconView;

/**
 * Exposes the GlowIconView passed by the subclass. No observable fields are tracked.
 */
public abstract class LayoutGardenListItemBinding extends ViewDataBinding {
    /**
     * Final, so it points at the same view for the binding's life.
     */
    public final GlowIconView glowIcon;

    public LayoutGardenListItemBinding(Object bindingComponent, View root, GlowIconView glowIcon) {
        super(bindingComponent, root, 0);
        this.glowIcon = glowIcon;
    }
}
