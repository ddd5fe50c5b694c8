/*
 * Puts Android resource lookups behind an interface, so callers read strings, colours, drawables,
 * fonts, durations and dp conversions by id without a Context of their own.
 */
package app.quest

import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * Android resources by id (implemented by AndroidResources).
 */
interface ResourceProvider {
    fun dpToPx(dp: Float): Float
    fun getDrawable(id: Int): Drawable
    fun getColor(id: Int): Int
    fun getQuantityText(quantity: Int): String
    fun getMediumDuration(): Long
    fun getShortDuration(): Long
    fun getLongDuration(): Long
    fun getString(id: Int): String
    fun getStringResourceId(name: String): Int
    fun getFormattedString(stringResourceId: Int, formatArgs: Array<Any>): String
    fun getFont(id: Int): Typeface
}
