/*
 * Adapts an Android Context to the ResourceProvider interface, so callers get pixels, drawables,
 * colors, strings, fonts and animation durations without handling Context themselves. Every call
 * reads from the context at call time and nothing is cached.
 */
package app.quest

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.soldalio.greenempire.R

class AndroidResources(private val context: Context) : ResourceProvider {
    override fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /**
     * The !! turns a null lookup result into a NullPointerException, so callers never receive a
     * null Drawable.
     */
    override fun getDrawable(id: Int): Drawable = ContextCompat.getDrawable(context, id)!!

    override fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * The locale's plural rules pick the form of R.plurals.point for quantity; no format arguments
     * are passed, so placeholders stay unfilled.
     */
    override fun getQuantityText(quantity: Int): String = context.resources.getQuantityString(R.plurals.point, quantity)

    override fun getMediumDuration(): Long = getIntegerResource(android.R.integer.config_mediumAnimTime)

    override fun getShortDuration(): Long = getIntegerResource(android.R.integer.config_shortAnimTime)

    override fun getLongDuration(): Long = getIntegerResource(android.R.integer.config_longAnimTime)

    override fun getString(id: Int): String = context.getString(id)

    /**
     * getIdentifier returns 0 when this package has no string resource with that name.
     */
    override fun getStringResourceId(name: String): Int = context.resources.getIdentifier(name, "string", context.packageName)

    override fun getFormattedString(stringResourceId: Int, formatArgs: Array<Any>): String {
        return context.getString(stringResourceId, *formatArgs)
    }

    override fun getFont(id: Int): Typeface = ResourcesCompat.getFont(context, id)!!

    /**
     * Widens the platform's Int value to Long for the three duration getters.
     */
    fun getIntegerResource(id: Int): Long = context.resources.getInteger(id).toLong()
}
