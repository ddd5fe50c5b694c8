/*
 * Holds a root view; context and getRootView fail until root is assigned.
 */
package ui.base

import android.content.Context
import android.view.View

abstract class RootViewHolder {
    lateinit var root: View
    val context: Context
        get() = root.context

    fun getRootView(): View = root
}
