/*
 * run suspends from the moment the popup is shown until the loading screen view model's
 * welcomeDismissed turns true, so its caller resumes only after WelcomeDismissAction has run.
 */
package app.ui.main

import android.content.SharedPreferences
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.soldalio.greenempire.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * The welcome popup of the first start: a tap on it (or back) dismisses it, which the main view
 * model records; then the dismissal is stored and the tutorial starts. Once stored, no later start
 * shows it.
 */
class WelcomePopupJob(private val fragment: MainFragment) {
    suspend fun run() {
        val prefs = fragment.get<SharedPreferences>()
        val viewModel = fragment.getLoadingScreenViewModel()
        // Skips when the stored flag is already set or when the view model has not marked the
        // welcome as shown.
        if (prefs.getBoolean("welcome_dismissed", false) || !viewModel.welcomeShown.value) return

        val root = DataBindingUtil.inflate<ViewDataBinding>(fragment.layoutInflater, R.layout.layout_popup_welcome, null, false).root
        val dialog = fragment.createPopup(root)
        root.setOnClickListener { dialog.dismiss() }
        // The dismiss listener cannot suspend, so dismissWelcome is launched in the view lifecycle
        // scope.
        dialog.setOnDismissListener { fragment.viewLifecycleOwner.lifecycleScope.launch { viewModel.dismissWelcome() } }
        dialog.show()

        viewModel.welcomeDismissed.first { it }
        WelcomeDismissAction(prefs, fragment)()
    }
}
