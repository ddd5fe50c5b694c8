package app.ui.detail;

import android.content.DialogInterface;

import functional.Supplier;

/**
 * Runs the supplier on every dismissal and ignores its return value.
 */
public final class DismissListener implements DialogInterface.OnDismissListener
{
    public final Supplier callback;

    @Override
    public final void onDismiss(DialogInterface dialogInterface)
    {
        final Supplier onDismiss = this.callback;

        onDismiss.get();
    }

    public DismissListener(Supplier supplier)
    {
        this.callback = supplier;
    }
}
