package app.ui2

import android.view.View

// Collects the views whose tag is "logged".
class LoggedViewCollector(val views: MutableList<View>) : (View) -> Unit {
	val tag: Any = "logged"

	override fun invoke(view: View) {
		// == calls equals, so any tag equal to "logged" matches, not only this instance.
		if (view.tag == tag)
			views.add(view)
	}
}
