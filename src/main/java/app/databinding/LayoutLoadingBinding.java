/*
 * Holds typed handles to the loading screen's label, content frame, play button and progress bar,
 * filled once by a subclass constructor that maps them from the layout. The play button is a
 * FlatFrameLayout and the progress bar a RoundCornerProgressBar, so callers use those widgets' own
 * APIs rather than plain View ones.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;
import com.soldalio.flatframelayout.widget.FlatFrameLayout;

/**
 * Typed handles to the progress screen's views. Each field is set once by the constructor and
 * never reassigned.
 */
public abstract class LayoutLoadingBinding extends ViewDataBinding {

    public final TextView loadingLabel;
    /**
     * Receives the root view in the Impl, so it is the whole layout rather than a child of it.
     */
    public final ConstraintFrameLayout contentFrame;
    public final FlatFrameLayout playButton;
    public final RoundCornerProgressBar progressBar;

    public LayoutLoadingBinding(Object bindingComponent,
                                 View root,
                                 TextView loadingLabel,
                                 ConstraintFrameLayout contentFrame,
                                 FlatFrameLayout playButton,
                                 RoundCornerProgressBar progressBar) {
        // No observable fields are tracked, so no data change triggers a rebind by itself.
        super(bindingComponent, root, 0);
        this.loadingLabel = loadingLabel;
        this.contentFrame = contentFrame;
        this.playButton = playButton;
        this.progressBar = progressBar;
    }
}
