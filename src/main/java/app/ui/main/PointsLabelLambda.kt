/*
 * Keeps the points label in step with the garden view model's points while the view is started.
 * invoke is a launch block that wraps a local PointsUpdateLambda in whenStarted. That lambda
 * collects the points flow and rewrites the label on each value, reading the title from resources
 * every time.
 */
package app.ui.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.whenStarted
import com.soldalio.greenempire.R

class PointsLabelLambda(
    private val fragment: MainFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        class PointsUpdateLambda(
            private val fragment: MainFragment
        ) : suspend (CoroutineScope) -> Unit {
            override suspend fun invoke(scope: CoroutineScope) {
                // Each value replaces the whole label text; none of the previous text is kept.
                fragment.gardenViewModel.points.collect(
                    object : FlowCollector<Int> {
                        override suspend fun emit(value: Int) {
                            // Text is the localized points column title, then ": ", then
                            // formatInteger of the points. For example, 1200 points become title
                            // + ": " + formatInteger(1200).
                            fragment.binding.pointsLabel.text =
                                fragment.resourceProvider.getString(R.string.wiki_levels_column_points) + ": " + fragment.valueFormatter.formatInteger(
                                    value
                                )
                        }
                    }
                )
            }
        }

        // Updates run only while the view is at least STARTED and stop when it is destroyed.
        fragment.viewLifecycleOwner.lifecycle.whenStarted(PointsUpdateLambda(fragment))
    }
}
