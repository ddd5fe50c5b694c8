/*
 * Supplies wrap-content ConstraintLayout params that pin a toast to all four parent edges, which
 * centres it horizontally, while a vertical bias of 0.875 places it 87.5% of the way down the free
 * vertical space.
 */
package app.toast

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

class DefaultToastLayoutProvider : ToastCreator.LayoutParamsProvider {

    override fun createLayoutParams(): ViewGroup.LayoutParams =
        ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            verticalBias = 0.875f
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
}
