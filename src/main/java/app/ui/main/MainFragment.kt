package app.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.GameBinding
import app.domain.repository.DailyLoginBonusSystem
import app.format.ValueFormatter
import app.game.GameFragment
import app.quest.ResourceProvider
import base.GameEvent
import com.soldalio.greenempire.R
import game.event.OnLoading
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main screen: the loading overlay, the HUD, the tools and helpers around the garden view.
 * Commands for the game go out on actionChannel; the game's events come in on eventChannel.
 */
class MainFragment : Fragment() {

    lateinit var binding: GameBinding

    val gardenViewModel: MainFragmentViewModel by viewModel()
    private val loadingViewModel: LoadingScreenVM by viewModel()

    val resourceProvider: ResourceProvider by inject()
    val stringFormatter: ValueFormatter by inject()
    val catalogRepository: Lazy<DailyLoginBonusSystem> = inject()

    /** Commands to the game view. */
    val actionChannel = MutableSharedFlow<Any>()

    /** Events from the game view. */
    val eventChannel = MutableSharedFlow<Any>()

    fun getPlantInventoryViewModel(): LoadingScreenVM = loadingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scope = viewLifecycleOwner.lifecycleScope
        // The start-up loading has finished: the garden view joins the screen.
        val gameFragment = GameFragment()
        childFragmentManager.beginTransaction().replace(R.id.game_view_container, gameFragment).commitNow()
        scope.launch { gameFragment.game.events().collect { eventChannel.emit(it) } }
        scope.launch { actionChannel.collect { if (it is GameEvent) gameFragment.game.events().emit(it) } }
        scope.launch { loadingLabelLaunchTask(this@MainFragment) }
        scope.launch { enableButtonLaunchTask(this@MainFragment) }
        scope.launch { OnViewCreated4(this@MainFragment)() }
        scope.launch(block = ViewCreatedSubtitleLambda(this))
        scope.launch(block = ViewCreatedPointsLambda(this))
        scope.launch { MainFragmentStatusBinder(this@MainFragment).bind() }
        scope.launch { observeState() }
        scope.launch { NotificationPermissionJob(this@MainFragment).run() }
        binding.loadingBinding.actionButton.setOnClickListener {
            binding.loadingBinding.root.visibility = View.GONE
        }
        binding.harvestButton.setOnClickListener { scope.launch { HarvestingHighlightJob(this@MainFragment).run() } }
        binding.wateringButton.setOnClickListener { scope.launch { WateringHighlightJob(this@MainFragment).run() } }
        binding.objectRemovalButton.setOnClickListener { scope.launch { ObjectRemovalHighlightJob(this@MainFragment).run() } }
    }

    override fun onResume() {
        super.onResume()
        update()
    }

    private fun update() {
        lifecycleScope.launch { UpdateLogJob(this@MainFragment).run() }
    }

    /** Shows this one of the action layouts and hides the others. */
    fun showOnlyActionLayout(view: View) {
        val layouts = listOf(
            binding.actionPlantingBinding.root,
            binding.actionHarvestingBinding.root,
            binding.actionWateringBinding.root,
            binding.actionObjectRemovalBinding.root,
            binding.actionGrowingBinding.root,
        )
        layouts.forEach { it.visibility = if (it === view) View.VISIBLE else View.GONE }
    }

    /** One event of the game view. */
    suspend fun handleAction(action: Any) {
        when (action) {
            is OnLoading -> ProgressUpdate(loadingViewModel, action.progress).update()
        }
    }
}
