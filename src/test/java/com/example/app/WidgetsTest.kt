/*
 * Robolectric tests for two custom layouts. Each layout is built with a themed context and laid
 * out by layOut at 200 by 100 px. The FlatFrameLayout test checks that a press moves the slide
 * distance from the bottom padding to above the child, and that a release moves it back. The
 * ConstraintFrameLayout test checks that a child constrained to the right of another starts at
 * that view's right edge.
 */
package com.example.app

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import androidx.appcompat.view.ContextThemeWrapper
import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout
import com.soldalio.flatframelayout.widget.FlatFrameLayout
import com.soldalio.greenempire.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    /**
     * Stops the Koin context after each test, so none is left running into the next one.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * The widgets are built with the app theme, so the attributes they read from the theme
     * resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)


    /**
     * Exact specs fix the size at 200 by 100 px whatever the layout params say. The layout call
     * comes after measure because a view lays out from its measured size.
     */
    private fun layOut(view: View) {
        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        view.layout(0, 0, 200, 100)
    }

    @Test fun flatFrameLayoutPressMovesContentDownBySlideDistance() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.ffl_slideDistance, "12px").build()
        val button = FlatFrameLayout(context, attrs)
        val child = View(context)
        button.addView(child)
        layOut(button)
        // At rest the 12 px slide distance sits below the content as bottom padding, so the child
        // starts at the top.
        assertEquals(0, child.top)
        assertEquals(12, button.paddingBottom)

        val time = SystemClock.uptimeMillis()
        // A press only changes padding. The layout has to run again before the child's position
        // shows the change.
        button.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        layOut(button)
        // While pressed, the whole 12 px is above the child and none is left below it.
        assertEquals(12, child.top)
        assertEquals(0, button.paddingBottom)

        button.onTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 50f, 50f, 0))
        layOut(button)
        // The release puts the padding back to its resting place.
        assertEquals(0, child.top)
        assertEquals(12, button.paddingBottom)
    }

    @Test fun constraintFrameLayoutPlacesChildToRightOfItsTarget() {
        val layout = ConstraintFrameLayout(context, null)
        val size = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.layout_width, "40px")
            .addAttribute(android.R.attr.layout_height, "20px")
        // The target is found through this id, which the second view's constraint names.
        val first = View(context).apply { id = R.id.circle }
        layout.addView(first, layout.generateLayoutParams(size.build()))
        val second = View(context)
        // The second view's params reuse the 40 by 20 px size from the same builder and add a
        // constraint to the right of the view with that id. Bias 0 puts the view at the very start
        // of the space right of that view.
        layout.addView(second, layout.generateLayoutParams(size
            .addAttribute(R.attr.layout_cf_left_toRightOf, "@id/circle")
            .addAttribute(R.attr.layout_cf_horizontalBias, "0")
            .build()))
        layOut(layout)
        // With no constraint, the first view is centred: (200 − 40) / 2 = 80, so its right edge is
        // at 120.
        assertEquals(80, first.left)
        assertEquals(first.right, second.left)
        assertEquals(40, second.width)
    }
}
