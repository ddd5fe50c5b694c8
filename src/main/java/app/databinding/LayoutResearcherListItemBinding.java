/*
 * Holds the six views of a researcher list row for code that fills them in. The constructor only
 * stores what it is given, so each field's contents depend on the subclass passing views in the
 * declared parameter order. There is no inflate helper here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutResearcherListItemBinding extends ViewDataBinding {

    public final TextView nameLabel;
    public final TextView processingTimeLabel;
    public final ImageView researchIcon;
    /**
     * The only LinearLayout field; the subclass passes the research_info view here, not the root.
     */
    public final LinearLayout researchInfo;
    public final TextView researchNameLabel;
    public final TextView waitingLabel;

    /**
     * Six view parameters, four of them TextView, in name order. A swapped pair of labels compiles
     * and puts text in the wrong view. No observable fields are tracked.
     */
    public LayoutResearcherListItemBinding(Object bindingComponent,
                                View root,
                                TextView nameLabel,
                                TextView processingTimeLabel,
                                ImageView researchIcon,
                                LinearLayout researchInfo,
                                TextView researchNameLabel,
                                TextView waitingLabel) {
        super(bindingComponent, root, 0);
        this.nameLabel = nameLabel;
        this.processingTimeLabel = processingTimeLabel;
        this.researchIcon = researchIcon;
        this.researchInfo = researchInfo;
        this.researchNameLabel = researchNameLabel;
        this.waitingLabel = waitingLabel;
    }
}
