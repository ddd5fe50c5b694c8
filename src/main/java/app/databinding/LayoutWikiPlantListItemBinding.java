/*
 * Typed handle for one row of the wiki plant list, holding its level, name, price and quantity
 * labels. The generated subclass maps the views and passes them into the constructor, which stores
 * each one in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutWikiPlantListItemBinding extends ViewDataBinding {

    public final TextView levelLabel;
    public final TextView nameLabel;
    public final TextView priceLabel;
    public final TextView quantityLabel;

    /**
     * All four parameters are TextView in name order. The compiler cannot catch a swapped pair, so
     * keep the call order in step with the fields.
     */
    public LayoutWikiPlantListItemBinding(Object bindingComponent,
                           View root,
                           TextView levelLabel,
                           TextView nameLabel,
                           TextView priceLabel,
                           TextView quantityLabel) {
        // Zero local fields, so nothing observable is watched for this row.
        super(bindingComponent, root, 0);
        this.levelLabel = levelLabel;
        this.nameLabel = nameLabel;
        this.priceLabel = priceLabel;
        this.quantityLabel = quantityLabel;
    }
}
