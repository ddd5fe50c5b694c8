package app.clicks

import android.view.View

/**
 * Owner of the [ClickGate] used to throttle view clicks
 */
interface ClickOperatorOwner {

    /**
     * @return The [ClickGate] used for click management
     */
    fun getClickOperator(): ClickGate

    object ClickBinder {

        /**
         * Sets on the given [view] a click listener that forwards to [listener] when the owner's [ClickGate] allows it
         */
        fun bindClick(owner: ClickOperatorOwner, view: View, listener: View.OnClickListener) {
            // The gate is read once at bind time, and this call replaces any listener already on
            // the view.
            val clickOperator: ClickGate = owner.getClickOperator()
            view.setOnClickListener(ThrottledClickListener(clickOperator, listener))
        }
    }
}
