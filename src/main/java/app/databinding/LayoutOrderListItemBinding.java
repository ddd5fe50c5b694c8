package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutOrderListItemBinding extends ViewDataBinding {

    public final TextView firstLabel;
    public final TextView fulfillButton;
    public final TextView thirdLabel;
    public final TextView fourthLabel;

    /**
     * Four TextView parameters. The compiler accepts any order, so only the caller decides which
     * label is first.
     */
    public LayoutOrderListItemBinding(Object bindingComponent,
                        View root,
                        TextView firstLabel,
                        TextView fulfillButton,
                        TextView thirdLabel,
                        TextView fourthLabel) {
        super(bindingComponent, root, 0);
        this.firstLabel = firstLabel;
        this.fulfillButton = fulfillButton;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }
}
