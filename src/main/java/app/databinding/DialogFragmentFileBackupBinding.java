/*
 * Exposes the file backup dialog's export and import buttons and its toast container as final
 * fields, each set once by the constructor. It also inflates dialog_fragment_file_backup through
 * DataBindingUtil to obtain the binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soldalio.flatframelayout.widget.FlatFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.soldalio.greenempire.R;

/**
 * Holds the export and import buttons and the toast container, all supplied by the subclass from
 * its mapped slots.
 */
public abstract class DialogFragmentFileBackupBinding extends ViewDataBinding {
    public final FlatFrameLayout exportButton;
    public final FlatFrameLayout importButton;
    public final ConstraintLayout toastContainer;

    /**
     * The two buttons share a type and sit next to each other. Passing them swapped still compiles
     * and binds export to the import view.
     */
    public DialogFragmentFileBackupBinding(Object bindingComponent, View root,
                                      FlatFrameLayout exportButton, FlatFrameLayout importButton,
                                      ConstraintLayout toastContainer) {
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.exportButton = exportButton;
        this.importButton = importButton;
        this.toastContainer = toastContainer;
    }

    /**
     * Compile-time constant 0, copied into any code that reads it.
     */
    public static final int layoutIncludeId = 0;

    @NonNull
    public static DialogFragmentFileBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated view is added to root. The
        // result is cast to this type through the generic return.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_file_backup, root, attachToRoot);
    }
}
