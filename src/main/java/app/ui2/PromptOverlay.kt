/*
 * Paints a tap target prompt background as a black rectangle over the prompt's parent view.
 * prepare measures the parent and stores its bounds, update sets the fade, and draw fills the
 * rectangle.
 */
package app.ui2

import uk.co.samuelwall.materialtaptargetprompt.extras.PromptBackground
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import geometry.FloatRect

// Dims the whole parent view of the prompt.
class PromptOverlay : PromptBackground() {
	val parentRect = FloatRect()
	val focalRect = FloatRect()
	val paint = Paint().apply { color = Color.BLACK }
	val rect = RectF()

	override fun setColour(colour: Int) = Unit

	/**
	 * After prepare, focalRect equals the whole parent, so any point inside the parent counts as
	 * inside.
	 */
	override fun contains(x: Float, y: Float) = focalRect.contains(x, y)

	override fun prepare(input: PromptOptions<*>, clipToBounds: Boolean, bounds: Rect) {
		val parent = input.resourceFinder.promptParentView
		parentRect.x = parent.x.toFloat()
		parentRect.y = parent.y.toFloat()
		parentRect.width = parent.measuredWidth.toFloat()
		parentRect.height = parent.measuredHeight.toFloat()

		// the overlay covers the whole parent view
		focalRect.copyFrom(parentRect)

		rect.set(focalRect.x, focalRect.y, focalRect.x + focalRect.width, focalRect.y + focalRect.height)
	}

	override fun update(input: PromptOptions<*>, reveal: Float, alpha: Float) {
		// Full alpha 1.0 gives 200 of 255, so the dim never becomes fully opaque.
		paint.alpha = (alpha * 200).toInt()
	}

	override fun draw(canvas: Canvas) = canvas.drawRect(rect, paint)
}
