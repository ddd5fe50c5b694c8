/*
 * Frame layout that sizes itself from the screen, not from its parent. Its width is always the
 * screen width times widthFactor. Its height is the screen height times heightFactor, unless
 * heightFactor holds the -1 sentinel, in which case the parent's height spec passes through
 * unchanged. Both factors can come from XML attributes and can be changed later.
 */
package com.example.app.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.res.use
import com.soldalio.greenempire.R

class DialogFrameLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

  /**
   * Each setter requests layout so that the next measure uses the new factor.
   */
  var widthFactor: Float = 0.9f
    set(value) {
      field = value
      requestLayout()
    }
  var heightFactor: Float = DEFAULT_FACTOR_MATCH_PARENT
    set(value) {
      field = value
      requestLayout()
    }

  init {
    context.obtainStyledAttributes(attrs, R.styleable.DialogFrameLayout, 0, 0).use { typedArray ->
      if (typedArray.hasValue(R.styleable.DialogFrameLayout_dfl_widthFactor)) {
        // Read only when the attribute is present, so the defaults survive otherwise.
        widthFactor = typedArray.getFloat(R.styleable.DialogFrameLayout_dfl_widthFactor, widthFactor)
      }
      if (typedArray.hasValue(R.styleable.DialogFrameLayout_dfl_heightFactor)) {
        heightFactor = typedArray.getFloat(R.styleable.DialogFrameLayout_dfl_heightFactor, heightFactor)
      }
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val screenWidth = resources.displayMetrics.widthPixels
    val screenHeight = resources.displayMetrics.heightPixels

    // Example: on a screen 1080 pixels wide, the default 0.9 gives an exact width of 972.
    super.onMeasure(
      MeasureSpec.makeMeasureSpec((screenWidth * widthFactor).toInt(), MeasureSpec.EXACTLY),
      if (heightFactor != DEFAULT_FACTOR_MATCH_PARENT) MeasureSpec.makeMeasureSpec((screenHeight * heightFactor).toInt(), MeasureSpec.EXACTLY) else heightMeasureSpec
    )
  }

  companion object {
    private const val DEFAULT_FACTOR_MATCH_PARENT = -1f
  }
}
