/*
 * Reads android:orientation once, at construction; a missing attribute gives a horizontal chain.
 */
package helper

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.soldalio.constraintframelayout.R

/** Chains the referenced views, in their listed order, along `android:orientation`. */
class ChainHelper(context: Context, attrs: AttributeSet?) : ReferencingView(context, attrs) {
    val orientation: Int

    init {
        // The typed array is recycled right after the read, as TypedArray requires, so orientation
        // is fixed for the view's lifetime.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChainHelper)
        orientation = typedArray.getInt(R.styleable.ChainHelper_android_orientation, LinearLayout.HORIZONTAL)
        typedArray.recycle()
    }
}
