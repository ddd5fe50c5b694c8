package helper

import android.content.Context
import android.util.AttributeSet

/** Groups the referenced views: ConstraintFrameLayout measures it after them and leaves it out of weight sharing. */
class GroupHelper(context: Context, attrs: AttributeSet?) : ReferencingView(context, attrs)
