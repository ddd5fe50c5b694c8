/*
 * Recolors named parts of a vector figure drawn by its VectorShape. Each setter looks up a part
 * name through values and gives every path with that name the new fill. For parts that also have a
 * shadow name, the shadow paths get the same color blended 10% toward black. Pants and shoes have
 * no shadow step.
 */
package app.ui2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import androidx.core.graphics.ColorUtils
import app.quest.ResourceProvider
import com.soldalio.greenempire.R

class AvatarDrawable(context: Context, private val values: ResourceProvider) : ShapeDrawable() {
	/**
	 * The shape is attached in init, so paths recolored through shape are the ones this drawable
	 * draws.
	 */
	val shape = VectorShape(context)

	init {
		setShape(shape)
	}

	/**
	 * Setters only change fill paints, and a name with no matching path leaves everything
	 * unchanged.
	 */
	fun setBeardColor(color: Int) {
		for (path in shape.findPathsByName(values.getString(R.string.beard)))
			path.setFillColor(color)
		for (path in shape.findPathsByName(values.getString(R.string.beard_shadow)))
			// blendARGB mixes each channel at ratio 0.1. A mid gray 0xFF808080 gives 128 × 0.9 =
			// 115.2, so 0x73 per color channel, while alpha stays 255.
			path.setFillColor(ColorUtils.blendARGB(color, Color.BLACK, 0.1f))
	}

	fun setBeltColor(color: Int) {
		for (path in shape.findPathsByName(values.getString(R.string.belt)))
			path.setFillColor(color)
		for (path in shape.findPathsByName(values.getString(R.string.belt_shadow)))
			path.setFillColor(ColorUtils.blendARGB(color, Color.BLACK, 0.1f))
	}

	fun setHatColor(color: Int) {
		for (path in shape.findPathsByName(values.getString(R.string.hat)))
			path.setFillColor(color)
		for (path in shape.findPathsByName(values.getString(R.string.hat_shadow)))
			path.setFillColor(ColorUtils.blendARGB(color, Color.BLACK, 0.1f))
	}

	fun setPantsColor(color: Int) {
		for (path in shape.findPathsByName(values.getString(R.string.pants)))
			path.setFillColor(color)
	}

	fun setShirtColor(color: Int) {
		for (path in shape.findPathsByName(values.getString(R.string.shirt)))
			path.setFillColor(color)
		for (path in shape.findPathsByName(values.getString(R.string.shirt_shadow)))
			path.setFillColor(ColorUtils.blendARGB(color, Color.BLACK, 0.1f))
	}

	fun setShoeColor(color: Int) {
		for (path in shape.findPathsByName(values.getString(R.string.shoe)))
			path.setFillColor(color)
	}

	fun setSkinColor(color: Int) {
		for (path in shape.findPathsByName(values.getString(R.string.skin)))
			path.setFillColor(color)
		for (path in shape.findPathsByName(values.getString(R.string.skin_shadow)))
			path.setFillColor(ColorUtils.blendARGB(color, Color.BLACK, 0.1f))
	}

	fun setTopColor(color: Int) {
		for (path in shape.findPathsByName(values.getString(R.string.top)))
			path.setFillColor(color)
		for (path in shape.findPathsByName(values.getString(R.string.top_shadow)))
			path.setFillColor(ColorUtils.blendARGB(color, Color.BLACK, 0.1f))
	}
}
