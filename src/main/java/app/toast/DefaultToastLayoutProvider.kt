package app.toast

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import m9.c9_2
import r9.k0_2
import r9.m0_2

object DefaultToastLayoutProvider : ToastCreator.LayoutParamsProvider, k0_2 {

    override fun a(): Any {
        m0_2.b
        return c9_2.o.a().f().toInt()
    }

    /**
     * A new params object is built on every call, so each toast view gets its own instance.
     */
    override fun createLayoutParams(): ViewGroup.LayoutParams =
        ConstraintLayout.a_2().apply {
            F = 0.875f
            e = 0
            h = 0
            i = 0
            l = 0
        }
}
