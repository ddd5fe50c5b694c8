/*
 * Holds the orders dialog's inventory and order list containers, a label and an up mark image as
 * final fields. The constructor sets each once, from views a subclass maps. DEFAULT_VALUE is a
 * shared zero assigned in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentOrdersBinding extends ViewDataBinding {

    /**
     * Assigned in a static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final FrameLayout inventoryContainer;
    public final TextView ktLabel;
    public final FrameLayout orderListContainer;
    public final ImageView upMark;

    /**
     * The two FrameLayout parameters sit first and third. Swapping them still compiles and
     * exchanges the containers.
     */
    public DialogFragmentOrdersBinding(Object bindingComponent,
                            View root,
                            FrameLayout inventoryContainer,
                            TextView ktLabel,
                            FrameLayout orderListContainer,
                            ImageView upMark) {
        // No observable fields are tracked, so the local field count is 0.
        super(bindingComponent, root, 0);
        this.inventoryContainer = inventoryContainer;
        this.ktLabel = ktLabel;
        this.orderListContainer = orderListContainer;
        this.upMark = upMark;
    }
}
