/*
 * Shows a message for a duration, after attach has supplied the container, the coroutine scope and
 * the layout params source that showing uses.
 */
package app.toast

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope

interface ToastCreator {
    fun show(message: String, duration: Int)
    fun attach(container: ViewGroup, externalScope: CoroutineScope, layoutParamsProvider: LayoutParamsProvider)

    interface LayoutParamsProvider {
        fun createLayoutParams(): ViewGroup.LayoutParams
    }
}
