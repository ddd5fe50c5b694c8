/*
 * Builds the main-screen tour as a GuideSequence of tap-target prompt builders. Each control from
 * the view binding is paired with a string resource, and every prompt gets the same PromptOverlay
 * background and PromptTextShape text.
 */
package app.tutorial

import androidx.fragment.app.Fragment
import app.databinding.FragmentMainBinding
import app.guide.GuideSequence
import app.quest.ResourceProvider
import app.ui2.PromptOverlay
import app.ui2.PromptTextShape
import com.soldalio.greenempire.R
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

/**
 * The tour of the main screen on the first start: one prompt per control, named as the game
 * names it, ending on the daily bonus button.
 */
class MainTutorial(fragment: Fragment, resourceProvider: ResourceProvider, binding: FragmentMainBinding) {
    /**
     * The strings are resolved here, when MainTutorial is constructed, and the list holds unbuilt
     * builders, one per control, in the order written.
     */
    val sequence = GuideSequence(
        listOf(
            binding.harvestButton to R.string.harvest,
            binding.wateringButton to R.string.watering,
            binding.objectRemovalButton to R.string.object_removal,
            binding.placesButton to R.string.places_title,
            binding.shopButton to R.string.shop_title,
            binding.settingsButton to R.string.menu_title,
            binding.dailyLoginBonusButton to R.string.daily_bonus_title,
        ).map { (target, text) ->
            MaterialTapTargetPrompt.Builder(fragment)
                .setTarget(target)
                .setPrimaryText(resourceProvider.getString(text))
                .setPromptBackground(PromptOverlay())
                .setPromptText(PromptTextShape())
        }
    )
}
