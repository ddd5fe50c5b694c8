/*
 * Places a tap target prompt's primary text in the largest free area of the parent view around the
 * focal element. prepare builds the text paint and picks the area. update rebuilds the static
 * layout at that area's width and the current alpha, and draw renders the layout at the area's
 * corner, so prepare has to run before update.
 */
package app.ui2

import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptText
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptUtils
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import geometry.FloatRect

class PromptTextShape : PromptText() {
	val textBounds = RectF()
	val parentRect = FloatRect()
	val gapRects = Array(4) { FloatRect() }

	lateinit var primaryTextPaint: TextPaint
	lateinit var primaryTextAlignment: Layout.Alignment
	var layout: StaticLayout? = null

	override fun prepare(input: PromptOptions<*>, clipToBounds: Boolean, bounds: Rect) {
		val text = input.primaryText
		// Paint and alignment are set only when text exists. update builds no layout without primary text, so
		// these lateinit fields are then never read.
		if (text != null) {
			primaryTextPaint = TextPaint()
			val color = input.primaryTextColour
			primaryTextPaint.color = color
			primaryTextPaint.alpha = Color.alpha(color)
			primaryTextPaint.isAntiAlias = true
			primaryTextPaint.textSize = input.primaryTextSize
			PromptUtils.setTypeface(primaryTextPaint, input.primaryTextTypeface, input.primaryTextTypefaceStyle)
			primaryTextAlignment = PromptUtils.getTextAlignment(input.resourceFinder.resources, input.primaryTextGravity, text)
		}

		val focalBounds = input.promptFocal.bounds
		val parent = input.resourceFinder.promptParentView
		parentRect.x = parent.x
		parentRect.y = parent.y
		parentRect.width = parent.measuredWidth.toFloat()
		parentRect.height = parent.measuredHeight.toFloat()

		val focalLeft = focalBounds.left
		val focalTop = focalBounds.top
		val focalWidth = focalBounds.right - focalLeft
		val focalHeight = focalBounds.bottom - focalTop

		// the text goes into the largest free area left of, above, right of or below the focal bounds
		with(gapRects) {
			this[0].set(parentRect.x, parentRect.y, focalLeft - parentRect.x, parentRect.height)
			this[1].set(parentRect.x, parentRect.y, parentRect.width, focalTop - parentRect.y)
			this[2].set(focalLeft + focalWidth, parentRect.y, parentRect.x + parentRect.width - (focalLeft + focalWidth), parentRect.height)
			this[3].set(parentRect.x, focalTop + focalHeight, parentRect.width, parentRect.y + parentRect.height - (focalTop + focalHeight))
			// The array is never empty, so the !! holds, and ties go to the earlier gap. Example:
			// a parent of 1000×2000 at the origin with focal bounds 100..300 by 300..500 gives
			// areas 200000, 300000, 1400000 and 1500000, so the text goes below.
			val maxRect = maxByOrNull { it.width * it.height }!!
			textBounds.left = maxRect.x
			textBounds.right = textBounds.left + maxRect.width
			textBounds.top = maxRect.y
			textBounds.bottom = textBounds.top + maxRect.height
			// Padding comes off every side, shrinking both width and height by twice textPadding.
			textBounds.inset(input.textPadding, input.textPadding)
		}
	}

	override fun update(input: PromptOptions<*>, reveal: Float, alpha: Float) {
		// The layout width follows textBounds, so a narrower gap wraps the text into more lines.
		layout = input.primaryText?.let { PromptUtils.createStaticTextLayout(it, primaryTextPaint, textBounds.width().toInt(), primaryTextAlignment, alpha) }
	}

	override fun draw(canvas: Canvas) {
		// The translation moves the layout origin to the chosen gap's top-left corner.
		canvas.translate(textBounds.left, textBounds.top)
		layout?.draw(canvas)
	}

	/**
	 * The reported bounds are the padded text area.
	 */
	override fun getBounds() = textBounds
}
