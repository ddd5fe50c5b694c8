/*
 * Declares typed handles for the menu dialog's five FlatFrameLayout buttons and its version label.
 * The constructor stores each once, from views a subclass maps. inflate builds
 * dialog_fragment_menu through DataBindingUtil to get the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldalio.flatframelayout.widget.FlatFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.soldalio.greenempire.R;

public abstract class DialogFragmentMenuBinding extends ViewDataBinding {

    /**
     * Not a compile-time constant, because it is set in the static block below.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final FlatFrameLayout cloudBackupButton;
    public final FlatFrameLayout fileBackupButton;
    public final FlatFrameLayout shopButton;
    public final FlatFrameLayout statisticsButton;
    public final TextView versionLabel;
    public final FlatFrameLayout wikiButton;

    /**
     * Five FlatFrameLayout parameters in a row follow name order. A swapped pair still compiles
     * and binds the wrong button.
     */
    public DialogFragmentMenuBinding(Object bindingComponent,
                           View root,
                           FlatFrameLayout cloudBackupButton,
                           FlatFrameLayout fileBackupButton,
                           FlatFrameLayout shopButton,
                           FlatFrameLayout statisticsButton,
                           TextView versionLabel,
                           FlatFrameLayout wikiButton) {
        // 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.cloudBackupButton = cloudBackupButton;
        this.fileBackupButton = fileBackupButton;
        this.shopButton = shopButton;
        this.statisticsButton = statisticsButton;
        this.versionLabel = versionLabel;
        this.wikiButton = wikiButton;
    }

    @NonNull
    public static DialogFragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_fragment_menu. With attachToRoot true and a root given, the view is
        // added to root. The generic result is cast to this type.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_menu, root, attachToRoot);
    }
}
