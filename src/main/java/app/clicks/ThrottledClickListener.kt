package app.clicks

import android.view.View

/**
 * [OnClickListener] Delegate. Applies a [operator] and dispatches the click event to a delegate listener
 */
class ThrottledClickListener(
    private val operator: ClickGate,
    private val listener: View.OnClickListener
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (operator.canClick()) {
            // The gate is marked before the delegate runs, so the cooldown starts even if the
            // delegate throws.
            operator.markClicked()
            listener.onClick(v)
        }
    }
}
