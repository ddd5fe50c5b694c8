package com.example.app.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An icon that can draw a soft glow behind itself, shown while its item is selected. */
class GlowIconView(
  context: Context,
  attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

  private val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  private var glowEnabled = false

  fun setDrawable(drawable: Drawable?) {
    setImageDrawable(drawable)
  }

  fun setGlowEnabled(enabled: Boolean) {
    glowEnabled = enabled
    invalidate()
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    val radius = maxOf(minOf(w, h) / 2f, 1f)
    glowPaint.shader = RadialGradient(w / 2f, h / 2f, radius, Color.argb(200, 255, 255, 160), Color.TRANSPARENT, Shader.TileMode.CLAMP)
  }

  override fun onDraw(canvas: Canvas) {
    if (glowEnabled) {
      canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, glowPaint)
    }
    super.onDraw(canvas)
  }
}
