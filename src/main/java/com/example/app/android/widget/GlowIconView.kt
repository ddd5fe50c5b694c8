/*
 * Draws in this order: the optional radial glow, then the image through the superclass, then the
 * content description laid out in the bottom padding. onSizeChanged rebuilds the glow shader for
 * each new size, so the glow always fits the current bounds.
 */
package com.example.app.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import com.soldalio.greenempire.R

/**
 * An icon that can draw a soft glow behind itself, shown while its item is selected. Its content
 * description, when it has one, is its word: shown under the icon, in the bottom padding.
 */
class GlowIconView(
  context: Context,
  attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

  private val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  private var glowEnabled = false
  private val wordPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
    color = context.getColor(R.color.grey_900)
    textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
  }

  fun setDrawable(drawable: Drawable?) {
    setImageDrawable(drawable)
  }

  fun setGlowEnabled(enabled: Boolean) {
    glowEnabled = enabled
    invalidate()
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // RadialGradient rejects a radius of zero or less, so a size of 0 pixels gives a radius of 1
    // instead.
    val radius = maxOf(minOf(w, h) / 2f, 1f)
    glowPaint.shader = RadialGradient(w / 2f, h / 2f, radius, Color.argb(200, 255, 255, 160), Color.TRANSPARENT, Shader.TileMode.CLAMP)
  }

  override fun onDraw(canvas: Canvas) {
    if (glowEnabled) {
      // Drawn before super.onDraw, so the glow stays behind the image.
      canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, glowPaint)
    }
    super.onDraw(canvas)
    val word = contentDescription ?: return
    val lines = StaticLayout.Builder.obtain(word, 0, word.length, wordPaint, width)
      .setAlignment(Layout.Alignment.ALIGN_CENTER).setMaxLines(2).build()
    canvas.save()
    // Centres the text block in the bottom padding: with height 100, paddingBottom 30 and text
    // height 20, the text starts at 70 + 5 = 75; text taller than the padding starts above it.
    canvas.translate(0f, height - paddingBottom + (paddingBottom - lines.height) / 2f)
    lines.draw(canvas)
    canvas.restore()
  }
}
