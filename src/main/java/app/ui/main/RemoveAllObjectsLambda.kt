/*
 * Shows a confirmation popup for clearing the garden: it gets the removal cost from
 * GetCostOfRemovingAllObjects, resolved through Koin on the fragment, builds a
 * description-plus-cost text and hands it to the fragment's infoPopup. Removal happens only when
 * the popup's action button runs the callback.
 */
package app.ui.main

import kotlinx.coroutines.CoroutineScope
import app.gamestate.GetCostOfRemovingAllObjects
import com.soldalio.greenempire.R
import org.koin.android.ext.android.get

class RemoveAllObjectsLambda(
    private val fragment: MainFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cost: Int = fragment.get<GetCostOfRemovingAllObjects>().execute()
        // trimIndent strips the shared leading spaces and the blank first and last lines, leaving
        // the description, an empty line, then the formatted cost.
        val removeAllObjectsDescription: String =
            ("\n                    " +
                fragment.resourceProvider.getString(R.string.popup_remove_all_object_description) + "\n                    \n                    " +
                fragment.resourceProvider.getFormattedString(
                    R.string.cost,
                    arrayOf(fragment.valueFormatter.formatGrams(cost))
                ) + "\n                ").trimIndent()

        fragment.infoPopup.show(
            fragment.requireContext(),
            fragment.resourceProvider.getString(R.string.popup_remove_all_object_title),
            removeAllObjectsDescription,
            fragment.resourceProvider.getString(R.string.popup_remove_all_object_button_text),
            object : Function0<Unit> {
                override fun invoke() {
                    fragment.gardenViewModel.removeAllObjects()
                }
            }
        )
    }
}
