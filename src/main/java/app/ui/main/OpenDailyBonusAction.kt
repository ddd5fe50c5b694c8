/*
 * Opens the daily login bonus dialog by triggering the HUD button, so it goes through the same
 * listener that bindDialogOpeners sets.
 */
package app.ui.main

// Performs a click on the daily login bonus button
class OpenDailyBonusAction(val mainFragment: MainFragment) : () -> Unit {
    override fun invoke() {
        // Runs the button's click listener as a user tap would.
        mainFragment.binding.dailyLoginBonusButton.performClick()
    }
}
