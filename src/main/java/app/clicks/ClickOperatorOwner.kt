package app.clicks

import android.view.View

/**
 * Owner of the [ClickGate] used to throttle view clicks
 */
interface ClickOperatorOwner {

    /**
     * @return The [ClickGate] used for click management
     */
    val clickOperator: ClickGate

    /** Sets on this view a click listener that the owner's [ClickGate] throttles. */
    fun View.bindClick(listener: View.OnClickListener) = ClickBinder.bindClick(this@ClickOperatorOwner, this, listener)

    object ClickBinder {

        /**
         * Sets on the given [view] a click listener that forwards to [listener] when the owner's [ClickGate] allows it
         */
        fun bindClick(owner: ClickOperatorOwner, view: View, listener: View.OnClickListener) {
            // The gate is read once at bind time, and this call replaces any listener already on
            // the view.
            val clickOperator: ClickGate = owner.clickOperator
            view.setOnClickListener(ThrottledClickListener(clickOperator, listener))
        }
    }
}
