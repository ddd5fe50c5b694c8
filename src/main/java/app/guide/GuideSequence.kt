/*
 * Chains tap-target prompts. showStep shows one prompt and gives it a state listener that opens
 * the next step once the prompt is finished or dismissed.
 */
package app.guide

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions

/**
 * Shows its prompts one after another; when the last one is finished or dismissed, the listener
 * is told.
 */
class GuideSequence(val steps: List<PromptOptions<*>>) {
    var listener: Listener? = null
    var currentStep = 0

    /**
     * The sequence starts with showStep(0).
     */
    fun showStep(index: Int) {
        currentStep = index
        steps[index].setPromptStateChangeListener { _, state ->
            if (state == MaterialTapTargetPrompt.STATE_FINISHED || state == MaterialTapTargetPrompt.STATE_DISMISSED) {
                // Example: with three steps, ending step 2 finds 3 not below 3 and calls
                // onFinished. A null listener ends the sequence silently.
                if (currentStep + 1 < steps.size) showStep(currentStep + 1) else listener?.onFinished()
            }
        }
        steps[index].show()
    }

    class Listener(private val onFinish: () -> Unit) {
        fun onFinished() = onFinish()
    }
}
