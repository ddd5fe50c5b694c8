/*
 * Abstract binding for the plant store quantity picker, exposing its buttons, icon, name label,
 * quantity input and total price as final fields. The concrete subclass maps fourteen views and
 * passes twelve of them through this constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutPlantStorePlantQuantityPickerBinding extends ViewDataBinding {

    /**
     * Assigned in a static block rather than inline, so it is not a compile-time constant and
     * callers read the field instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Typed as a TextView, so the layout's buy view must be a TextView or a subclass such as
     * Button.
     */
    public final TextView buyButton;
    /**
     * closeButton and iconView are the only ImageViews; every other clickable view here is a
     * TextView.
     */
    public final ImageView closeButton;
    public final ImageView iconView;
    /**
     * minus10Button comes before minus1Button because the fields are ordered by name: after the
     * shared "minus1", '0' sorts before 'B'. plus10Button and plus1Button follow the same rule.
     */
    public final TextView minus10Button;
    public final TextView minus1Button;
    public final TextView minus5Button;
    public final TextView plantNameLabel;
    public final TextView plus10Button;
    public final TextView plus1Button;
    public final TextView plus5Button;
    /**
     * The only editable view; quantity_input must be an EditText or a subclass for the subclass's
     * cast to succeed.
     */
    public final EditText quantityInput;
    /**
     * Holds the total_price view, not the separate total_price__label view.
     */
    public final TextView totalPrice;

    /**
     * Nine parameters share the TextView type and follow name order, not screen order. Swapping
     * two of them still compiles, so pass them strictly by position.
     */
    public LayoutPlantStorePlantQuantityPickerBinding(Object bindingComponent,
                                View root,
                                TextView buyButton,
                                ImageView closeButton,
                                ImageView iconView,
                                TextView minus10Button,
                                TextView minus1Button,
                                TextView minus5Button,
                                TextView plantNameLabel,
                                TextView plus10Button,
                                TextView plus1Button,
                                TextView plus5Button,
                                EditText quantityInput,
                                TextView totalPrice) {
        super(bindingComponent, root, 0);
        this.buyButton = buyButton;
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.minus10Button = minus10Button;
        this.minus1Button = minus1Button;
        this.minus5Button = minus5Button;
        this.plantNameLabel = plantNameLabel;
        this.plus10Button = plus10Button;
        this.plus1Button = plus1Button;
        this.plus5Button = plus5Button;
        this.quantityInput = quantityInput;
        this.totalPrice = totalPrice;
    }
}
