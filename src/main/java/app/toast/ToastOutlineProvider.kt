/*
 * Builds the toast's shadow outline as a rounded rectangle copied from the background's bounds,
 * widened 4 dp on each side, with a 12 dp radius and 25% alpha, shifted 4 dp down.
 */
package app.toast

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class ToastOutlineProvider(val owner: ToastCreatorImpl) : ViewOutlineProvider() {

    val bounds = Rect()

    override fun getOutline(view: View?, outline: Outline?) {
        view?.background?.copyBounds(bounds)
        bounds.inset(owner.values.dpToPx(-4f).toInt(), 0)
        val radius = owner.values.dpToPx(12f)
        outline?.setAlpha(0.25f)
        outline?.setRoundRect(
            bounds,
            radius
        )
        outline?.offset(0, owner.values.dpToPx(4f).toInt())
    }

}
