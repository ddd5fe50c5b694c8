package helper

import android.content.Context
import android.util.AttributeSet

/** Spans the referenced views: ConstraintFrameLayout sizes it to the largest of them and ties them to its bounds. */
class BarrierView(context: Context, attrs: AttributeSet?) : ReferencingView(context, attrs)
