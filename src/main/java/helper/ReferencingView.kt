/*
 * Parses the comma-separated id names once, at construction, into resource ids, and resolves them
 * to sibling views anew on each read of referencedViews, so that list reflects the parent's
 * children at the time of the read.
 */
package helper

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.soldalio.constraintframelayout.R

/**
 * A helper child of ConstraintFrameLayout that names sibling views by id in `cfl_referencedIds`
 * ("first_id,second_id").
 */
abstract class ReferencingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val referencedIds: List<Int>

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReferencingView)
        val names = typedArray.getString(R.styleable.ReferencingView_cfl_referencedIds)
        typedArray.recycle()
        // Blank entries are dropped, and a name that getIdentifier can't resolve gives 0 and is
        // dropped too: " a, ,b" yields the ids of a and b, or fewer if one is unknown. A null
        // attribute gives an empty list.
        referencedIds = names.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            .map { resources.getIdentifier(it, "id", context.packageName) }.filter { it != 0 }
    }

    /** The referenced siblings, in the listed order, looked up in the parent. */
    val referencedViews: List<View>
        get() = referencedIds.mapNotNull { (parent as? View)?.findViewById<View>(it) }
}
