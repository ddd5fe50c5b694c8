package app.ui.detail;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Runs the supplier on every dismissal and ignores its return value.
 */
public final class DismissListener implements DialogInterface.OnDismissListener
{
    public final Function0 callback;

    @Override
    public final void onDismiss(DialogInterface dialogInterface)
    {
        final Function0 onDismiss = this.callback;

        onDismiss.invoke();
    }

    public DismissListener(Function0 supplier)
    {
        this.callback = supplier;
    }
}
