/*
 * Coroutine helpers that suspend until a view animation ends or a view is laid out, plus small
 * view, paint and text helpers.
 */
@file:JvmName("ViewUtils")

package app.ui2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.core.view.ViewCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ViewPropertyAnimator.awaitAnimationEnd() = suspendCancellableCoroutine { continuation ->
	continuation.invokeOnCancellation { cancel() }
	// setListener replaces any listener already on this animator. A cancelled animation still
	// reaches onAnimationEnd, which then cancels the waiting coroutine instead of resuming it.
	setListener(object : AnimatorListenerAdapter() {
		var completed = true

		override fun onAnimationCancel(animation: Animator) {
			completed = false
		}

		override fun onAnimationEnd(animation: Animator) {
			animation.removeListener(this)
			// The isActive check skips the continuation once the coroutine has been cancelled.
			if (continuation.isActive)
				if (completed)
					continuation.resume(Unit)
				else
					continuation.cancel()
		}
	})
}

suspend fun View.awaitLayout() = suspendCancellableCoroutine { continuation ->
	if (ViewCompat.isLaidOut(this) && !isLayoutRequested)
		continuation.resume(Unit)
	else {
		val listener = object : View.OnLayoutChangeListener {
			override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
				v.removeOnLayoutChangeListener(this)
				continuation.resume(Unit)
			}
		}
		continuation.invokeOnCancellation {
			removeOnLayoutChangeListener(listener)
		}
		addOnLayoutChangeListener(listener)
	}
}

fun View.applyGrayscale() {
	val paint = Paint()
	val matrix = ColorMatrix()
	val grayFactor = 0.33f
	// Each color channel becomes 0.33 × (R + G + B) and alpha is kept: pure red gives 84 in every
	// channel, and white gives 252.
	matrix.set(
		floatArrayOf(
			grayFactor, grayFactor, grayFactor, 0f, 0f,
			grayFactor, grayFactor, grayFactor, 0f, 0f,
			grayFactor, grayFactor, grayFactor, 0f, 0f,
			0f, 0f, 0f, 1f, 0f
		)
	)
	paint.colorFilter = ColorMatrixColorFilter(matrix)
	setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}

fun CharSequence.underline() = SpannableString(this).apply { setSpan(UnderlineSpan(), 0, length, 0) }

// Calls block for this view and, recursively, for all of its descendants.
fun View.forEachChildView(block: (View) -> Unit) {
	block(this)
	if (this is ViewGroup) {
		var index = 0
		while (index < childCount) {
			// Children are visited depth first, each after its parent.
			val child = getChildAt(index++) ?: throw IndexOutOfBoundsException()
			child.forEachChildView(block)
		}
	}
}
