package helper

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Helper child of ConstraintFrameLayout; it lays out around [referencesViews]. */
open class GroupHelper(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val referencesViews: MutableList<View> = ArrayList()
}
