/*
 * Runs the app's activity. onCreate builds its scoped services, starts silent sign-in and billing
 * and sets the layout. On a fresh start it waits for the first view model event before putting
 * MainFragment in the content container, while ViewModelInitializer runs alongside. onStop blocks
 * on LoadAndSaveGameState, and on Android 12 and later the window's rounded corners are handed to
 * four corner appliers.
 */
package com.example.app.android.ui

import android.os.Build
import android.os.Bundle
import android.view.RoundedCorner
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.billing2.BillingViewModel
import app.corners.RoundedCornerProvider
import app.databinding.ActivityMainBindingImpl
import app.gamestate.LoadGameState
import app.gamestate.SaveGameState
import app.gamestate.SyncGameState
import app.savedgames.SavedGames
import auth.PlayGamesAuth
import app.ui.main.MainFragment
import com.soldalio.greenempire.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import z4.BottomLeftCornerApplier
import z4.BottomRightCornerApplier
import z4.MainActivityViewModel
import z4.LoadAndSaveGameState
import z4.TopLeftCornerApplier
import z4.TopRightCornerApplier
import z4.ViewModelInitializer

/**
 * The launcher: runs the start-up loading, then shows the main screen; leaving the app saves the
 * game. Its Koin scope holds the sign-in and saved-games services of the backup dialogs.
 */
class AndroidLauncher : AppCompatActivity(), AndroidScopeComponent {

    /**
     * A Koin scope tied to this activity, closed when the activity is destroyed.
     */
    override val scope: Scope by activityScope()

    /**
     * Private, so the corner appliers reach it through roundedCornerProviderOf.
     */
    private val roundedCornerProvider: RoundedCornerProvider by inject()

    /** Copies the repositories into the game state. */
    val loadGameState: Lazy<LoadGameState> = inject()

    /** Writes the game state. */
    val saveGameState: Lazy<SaveGameState> = inject()

    /**
     * Kept across configuration changes, as any ViewModel is.
     */
    private val viewModel: MainActivityViewModel by viewModel()

    private lateinit var binding: ActivityMainBindingImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The backup dialogs' sign-in and saved games live in this scope; built here, before the
        // start, because they register for activity results.
        val playGamesAuth = scope.get<PlayGamesAuth> { parametersOf(this) }
        scope.get<SavedGames> { parametersOf(this) }
        // The game screen's pause finds the sync of this launcher's account in the root scope.
        getKoin().declare(scope.get<SyncGameState>())
        lifecycleScope.launch { playGamesAuth.signInSilently() }
        // Billing connects for the whole visit, so the shop's bundles and the owned helper are known before
        // a dialog asks for them.
        getViewModel<BillingViewModel>()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        applyRoundedCorners()
        // After a recreation the fragment manager restores the existing fragment, so the
        // transaction and the initializer run only on a fresh start.
        if (savedInstanceState == null) {
            // UNDISPATCHED runs this coroutine up to its wait on events before the initializer
            // below is launched, so the wait is already in place when the initializer starts.
            lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
                // Only the arrival of a first event matters; its value is discarded.
                viewModel.events.first()
                supportFragmentManager.commit {
                    replace(R.id.activity_main_content_container, MainFragment(), MainFragment::class.java.name)
                }
            }
            lifecycleScope.launch { ViewModelInitializer(viewModel)() }
        }
    }

    override fun onStop() {
        super.onStop()
        // The save ends before the process may go.
        runBlocking { LoadAndSaveGameState(this@AndroidLauncher)() }
    }

    private fun applyRoundedCorners() {
        // RoundedCorner and getRoundedCorner exist only from Android 12 (API 31), so older
        // versions skip the corner appliers.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return
        // The listener runs on every insets dispatch, so the appliers can run many times; a corner
        // that reports null is skipped.
        window.decorView.setOnApplyWindowInsetsListener { view, insets ->
            insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT)?.let {
                lifecycleScope.launch { TopLeftCornerApplier(this@AndroidLauncher, it)() }
            }
            insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT)?.let {
                lifecycleScope.launch { TopRightCornerApplier(this@AndroidLauncher, it)() }
            }
            insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT)?.let {
                lifecycleScope.launch { BottomLeftCornerApplier(this@AndroidLauncher, it)() }
            }
            insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT)?.let {
                lifecycleScope.launch { BottomRightCornerApplier(this@AndroidLauncher, it)() }
            }
            // Passing the insets on to the view's own handling keeps its default inset behaviour.
            view.onApplyWindowInsets(insets)
        }
    }

    companion object {
        /** The corner radii store, for the corner appliers. */
        fun roundedCornerProviderOf(launcher: AndroidLauncher): RoundedCornerProvider = launcher.roundedCornerProvider
    }
}
