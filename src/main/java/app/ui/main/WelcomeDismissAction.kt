package app.ui.main

import android.content.SharedPreferences
import app.guide.GuideSequence
import app.tutorial.MainTutorial

// Remembers the dismissal and starts the main tutorial
class WelcomeDismissAction(val prefs: SharedPreferences, val mainFragment: MainFragment) : () -> Unit {
    override fun invoke() {
        // apply() writes the flag asynchronously.
        prefs.edit().putBoolean("welcome_dismissed", true).apply()

        val tutorial = MainTutorial(
            mainFragment,
            mainFragment.resourceProvider,
            mainFragment.binding
        )

        val clickAction = OpenDailyBonusAction(mainFragment)

        // Start from the first step, or finish at once when there are no steps
        val sequence = tutorial.sequence
        sequence.listener = GuideSequence.Listener(clickAction)
        // Resetting to 0 restarts a sequence that has already advanced.
        sequence.currentStep = 0
        if (sequence.steps.isNotEmpty()) {
            sequence.showStep(0)
        } else {
            // With no steps, finishing at once still runs the listener's finish action.
            sequence.listener?.onFinished()
        }
    }
}
