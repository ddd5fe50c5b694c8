/*
 * Fills the whole view with a tiling grass texture. The bitmap is decoded in onFinishInflate, and
 * onSizeChanged reads it. On each size change the bitmap is rescaled to fit the view at its own
 * aspect ratio and wrapped in a repeating shader. onDraw then paints the full view bounds with
 * that shader.
 */
package com.example.app.android.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.soldalio.greenempire.R
import geometry.FloatRect

class GrassView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : View(context, attrs, 0) {

  private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

  /**
   * Set in onFinishInflate; onSizeChanged reads it, so that callback must run first.
   */
  private lateinit var bitmap: Bitmap
  private val bitmapRect: FloatRect = FloatRect()
  private val viewRect: FloatRect = FloatRect()
  private val drawRect: FloatRect = FloatRect()

  override fun onFinishInflate() {
    super.onFinishInflate()
    bitmap = BitmapFactory.decodeResource(resources, R.drawable.grass_texture)
    bitmapRect.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    viewRect.set(0f, 0f, w.toFloat(), h.toFloat())

    drawRect.set(bitmapRect)
    // A zero height yields NaN so that the comparison below falls through to the width fit.
    val bitmapAspectRatio = if (drawRect.height == 0f) Float.NaN else drawRect.width / drawRect.height
    // A zero view height also yields NaN, which sends the comparison to the width fit.
    val viewAspectRatio = if (viewRect.height != 0f) viewRect.width / viewRect.height else Float.NaN

    // Example: a 200x100 texture (ratio 2) in a 300x300 view (ratio 1) takes the else branch,
    // giving a width of 300 and a height of 150.
    if (bitmapAspectRatio < viewAspectRatio) {
      drawRect.width = (bitmapAspectRatio * viewRect.height)
      drawRect.height = viewRect.height
    } else {
      drawRect.width = viewRect.width
      drawRect.height = (viewRect.width / bitmapAspectRatio)
    }

    drawRect.left = (viewRect.width / 2f + viewRect.left) - (drawRect.width / 2f)
    drawRect.top = (viewRect.height / 2f + viewRect.top) - (drawRect.height / 2f)

    // One tile gets the fitted size, and the shader repeats it in both directions over the rest of
    // the view.
    val scaledBitmap =
      Bitmap.createScaledBitmap(bitmap, drawRect.width.toInt(), drawRect.height.toInt(), true)
    val shader = BitmapShader(scaledBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
    paint.shader = shader
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // Covers the full view rather than drawRect, so the tiles also fill the space outside the
    // fitted area.
    canvas.drawRect(0f, 0f, viewRect.width, viewRect.height, paint)
  }
}
