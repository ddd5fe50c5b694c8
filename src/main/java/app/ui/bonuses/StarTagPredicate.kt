/*
 * Matches views whose tag equals "star"; BonusViewHolder filters its children with the shared
 * instance.
 */
package app.ui.bonuses

import android.view.View

class StarTagPredicate : Function1<View, Boolean> {
    override fun invoke(view: View): Boolean {
        // With the literal on the left, a null tag simply gives false.
        return "star" == view.getTag()
    }

    companion object {
        val STAR_PREDICATE: StarTagPredicate = StarTagPredicate()
    }
}
