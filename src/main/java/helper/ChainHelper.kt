package helper

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** Helper child of ConstraintFrameLayout: chains [referencesViews] in their order along [orientation]. */
open class ChainHelper(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val referencesViews: MutableList<View> = ArrayList()
    var orientation: Int = LinearLayout.HORIZONTAL
}
