/*
 * A span that applies one fixed typeface both when text is measured and when it is drawn, so
 * layout sizes match the rendered glyphs.
 */
package app.ui2

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
	override fun updateMeasureState(paint: TextPaint) {
		paint.typeface = typeface
	}

	override fun updateDrawState(paint: TextPaint) {
		paint.typeface = typeface
	}
}
