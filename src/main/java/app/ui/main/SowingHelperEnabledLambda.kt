/*
 * Greys out or restores the sowing helper button from the helpers view model's sowingHelperEnabled
 * flow while the view is started. invoke is a launch block that builds a local collect lambda and
 * reads the view model through MainFragment.getHelpersViewModel. On each Boolean it switches the
 * button's look. Only the appearance changes; the click listener stays in place either way.
 */
package app.ui.main

import android.view.View
import androidx.lifecycle.whenStarted
import app.ui2.applyGrayscale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SowingHelperEnabledLambda(
    private val fragment: MainFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        class SowingHelperEnabledCollectLambda(
            private val fragment: MainFragment
        ) : suspend (CoroutineScope) -> Unit {
            override suspend fun invoke(scope: CoroutineScope) {
                MainFragment.getHelpersViewModel(fragment).sowingHelperEnabled
                    .collect(object : FlowCollector<Boolean> {
                        override suspend fun emit(value: Boolean) {
                            // True resets the button to no layer; false grays it out through
                            // ViewUtils.
                            if (value) {
                                fragment.binding.sowingHelperButton.setLayerType(View.LAYER_TYPE_NONE, null)
                            } else {
                                fragment.binding.sowingHelperButton.applyGrayscale()
                            }
                        }
                    })
            }
        }
        // Collection runs only while the view lifecycle is at least STARTED. It pauses below that
        // and is cancelled with the view, so binding is not touched after teardown.
        fragment.viewLifecycleOwner.lifecycle.whenStarted(SowingHelperEnabledCollectLambda(fragment))
    }
}
