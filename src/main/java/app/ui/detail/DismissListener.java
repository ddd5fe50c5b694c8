package app.ui.detail;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Runs the callback on every dismissal and ignores its return value.
 */
public final class DismissListener implements DialogInterface.OnDismissListener
{
    public final Function0 callback;

    @Override
    public final void onDismiss(DialogInterface dialogInterface)
    {
        this.callback.invoke();
    }

    public DismissListener(Function0 callback)
    {
        this.callback = callback;
    }
}
