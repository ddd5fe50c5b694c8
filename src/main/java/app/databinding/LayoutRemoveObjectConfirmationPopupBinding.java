/*
 * Holds the remove-object confirmation popup's close and icon images and its price and remove text
 * views, each assigned once from the constructor argument in the same position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the item's views as final fields set once. The 0 handed to ViewDataBinding is its local
 * field count, so subclasses keep their dirty state in bit 0.
 */
public abstract class LayoutRemoveObjectConfirmationPopupBinding extends ViewDataBinding {

    public static final int BINDING_COUNT = 0;
    public final ImageView closeButton;
    public final ImageView iconView;
    public final TextView priceLabel;
    public final TextView removeButton;

    /**
     * Arguments come as two ImageViews and then two TextViews, so the compiler does not check the
     * order within each pair.
     */
    public LayoutRemoveObjectConfirmationPopupBinding(Object bindingComponent, View root, ImageView closeButton, ImageView iconView, TextView priceLabel, TextView removeButton) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.priceLabel = priceLabel;
        this.removeButton = removeButton;
    }
}
