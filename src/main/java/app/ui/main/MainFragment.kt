/*
 * Hosts the main game screen and wires it up once for each view. onCreateView inflates the
 * data-binding layout. onViewCreated puts a GameFragment in its container and bridges it with two
 * shared flows: the game's events feed eventChannel, which observeGameEvents passes to
 * handleAction, and actionChannel is drained into the game or turned into dialogs and map reloads.
 * It then starts one coroutine per label, helper, panel and job in the view lifecycle scope.
 * binding, plantsInInventoryView and gardenListView are lateinit, so every binder relies on this
 * setup order.
 */
package app.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import android.view.Gravity
import android.widget.FrameLayout
import app.action.SowingHelperAction
import app.clicks.ClickGate
import app.databinding.FragmentMainBindingImpl
import app.domain.inventory.InventoryEntry
import app.domain.repository.InventoryRepository
import app.domain.repository.ProductLookup
import app.garden.list.GardenItem
import app.garden.list.GardenItemListener
import app.garden.list.GardenListViewHolder
import app.helpers.HelpersViewModel
import app.helpers.LevelUpDetectorViewModel
import app.helpers.PlantsInInventoryViewModel
import app.ixrotro.SowingHelperFragment
import app.market.MarketItemObserver
import app.menu.MenuDialogFragment
import app.places.PlacesDialogFragment
import app.shop.ShopDialogFragment
import app.toast.ToastCreator
import app.toast.ToastCreatorImpl
import app.toast.ToastSink
import app.toast.ToastSinkDelegate
import app.ui.dailyloginbonus.DailyLoginBonusDialogFragment
import app.ui.detail.InfoPopup
import app.ui.plants.PlantListHomeView
import app.ui2.AvatarDrawable
import com.example.app.android.ui.shared.GardenListViewModel
import event.HarvestAllEvent
import event.PlantModeEvent
import event.PlantSelectedEvent
import app.domain.repository.DailyLoginBonusSystem
import app.domain.repository.GameStateHolder
import app.domain.repository.CurrentMapIdHolder
import event.ResetGameEvent
import app.format.ValueFormatter
import app.game.GameFragment
import app.quest.ResourceProvider
import base.GameEvent
import com.soldalio.greenempire.R
import game.event.OnGrowingPlantClicked
import game.event.OnLoading
import game.event.OnMapLoaded
import game.event.OnObjectClicked
import game.event.OnPlantClicked
import game.event.UpdateGrowingInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main screen: the loading overlay, the HUD, the tools and helpers around the garden view.
 * Commands for the game go out on actionChannel; the game's events come in on eventChannel.
 */
class MainFragment : Fragment() {

    /**
     * Set in onCreateView; every binder and handler reads it, so none of them may run before the
     * view is created.
     */
    lateinit var binding: FragmentMainBindingImpl

    /**
     * Source of the level label, points, messages and scene commands, and the target of map loads
     * and garden purchases.
     */
    val gardenViewModel: MainFragmentViewModel by viewModel()
    /**
     * Reached from outside only through getLoadingScreenViewModel; handleAction feeds it the
     * game's loading progress.
     */
    private val loadingViewModel: MainViewModel by viewModel()

    val resourceProvider: ResourceProvider by inject()
    val valueFormatter: ValueFormatter by inject()
    /**
     * Kept as a Lazy, so the system is resolved only when something first reads value.
     */
    val dailyLoginBonusSystem: Lazy<DailyLoginBonusSystem> = inject()

    /** The helpers' visibility, greying and ownership. */
    val helpersViewModel: HelpersViewModel by viewModel()
    /**
     * Like the other Lazy holders here, this resolves its object on the first access to value
     * rather than at declaration.
     */
    val levelUpViewModel: Lazy<LevelUpDetectorViewModel> = viewModel()
    /** The plants in stock, for the left panel. */
    val plantsInInventoryViewModel: Lazy<PlantsInInventoryViewModel> = viewModel()
    /**
     * Feeds GardenListBinder, and is reloaded after a garden purchase so the lock state updates.
     */
    val gardenListViewModel: GardenListViewModel by viewModel()
    /**
     * TryRemoveObjectCoroutine reads this to check stock before starting a removal.
     */
    val inventory: Lazy<InventoryRepository> = inject()
    val productCatalog: Lazy<ProductLookup> = inject()
    val infoPopup: InfoPopup by inject()
    /**
     * Shared by the plant panel and the garden list views.
     */
    private val clickGate: ClickGate by inject()
    /**
     * Its value becomes the garden list's initial selection, and it is overwritten when a
     * MapLoadRequest arrives.
     */
    private val currentMapId: CurrentMapIdHolder by inject()
    /**
     * Supplies the state for the ResetGameEvent sent when a map load request is handled.
     */
    private val gameStateHolder: GameStateHolder by inject()

    /**
     * toastHelper delegates to this same instance, which onViewCreated attaches to the root view
     * with BottomToastLayout.
     */
    private val toastCreator by lazy { ToastCreatorImpl(resourceProvider) }
    val toastHelper: ToastSink by lazy { ToastSinkDelegate(toastCreator) }

    lateinit var plantsInInventoryView: PlantListHomeView
    /**
     * Built in bindGardenList before GardenListBinder starts; that binder's sink reads the adapter
     * on every emission.
     */
    lateinit var gardenListView: GardenListViewHolder

    /** Commands to the game view. */
    val actionChannel = MutableSharedFlow<Any>()

    /** Events from the game view. */
    val eventChannel = MutableSharedFlow<Any>()

    /**
     * Exposes the private loading view model to LoadingProgressBinder.
     */
    fun getLoadingScreenViewModel(): MainViewModel = loadingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every coroutine launched in this scope is cancelled when the view is destroyed, so a
        // recreated view starts all of them again.
        val scope = viewLifecycleOwner.lifecycleScope
        // The start-up loading has finished: the garden view joins the screen.
        val gameFragment = GameFragment()
        // commitNow runs the transaction synchronously instead of scheduling it, so the game
        // fragment is in place before the launches below.
        childFragmentManager.beginTransaction().replace(R.id.game_view_container, gameFragment).commitNow()
        // Forwards every game event into eventChannel. A MutableSharedFlow built with no arguments
        // has no buffer, so emit waits for the collector in observeGameEvents, and an event is
        // dropped if that collector is not subscribed.
        scope.launch { gameFragment.game.events().collect { eventChannel.emit(it) } }
        scope.launch {
            // Dispatches each command by its kind. Any value of another type is ignored without
            // effect.
            actionChannel.collect {
                when (it) {
                    is GameEvent -> gameFragment.game.events().emit(it)
                    // The class name serves as the fragment tag.
                    SowingHelperAction -> SowingHelperFragment().show(childFragmentManager, SowingHelperFragment::class.java.name)
                    // The chosen garden becomes the current one and the game view reloads it.
                    is MapLoadRequest -> {
                        currentMapId.value = it.mapId
                        // gameStateHolder.get() must return a state here, because the !! throws on
                        // null.
                        gameFragment.game.events().emit(ResetGameEvent(gameStateHolder.get()!!))
                    }
                }
            }
        }
        scope.launch { loadingLabelLaunchTask(this@MainFragment) }
        scope.launch { enableButtonLaunchTask(this@MainFragment) }
        scope.launch { LoadingProgressBinder(this@MainFragment)() }
        // CoinsLabelLambda and PointsLabelLambda are themselves the launch block, rather than
        // being called from inside one.
        scope.launch(block = CoinsLabelLambda(this))
        scope.launch(block = PointsLabelLambda(this))
        scope.launch { LevelLabelBinder(this@MainFragment).bind() }
        scope.launch { observeGameEvents() }
        // Attached only now that binding exists. The cast requires the layout's root to be a
        // ViewGroup.
        toastCreator.attach(binding.root as ViewGroup, scope, BottomToastLayout)
        // bindPlantPanel and bindGardenList each set their lateinit view before launching the
        // binder that reads it.
        bindHelpers()
        bindPlantPanel()
        bindGardenList()
        bindDialogOpeners()
        scope.launch { LevelUpObserver(this@MainFragment).run() }
        scope.launch { MessagesBinder(this@MainFragment)() }
        scope.launch { SceneCommandCollectJob(this@MainFragment).run() }
        scope.launch { NotificationPermissionJob(this@MainFragment).run() }
        // The play button hides the loading overlay first, then starts the welcome popup job.
        binding.loadingBinding.playButton.setOnClickListener {
            binding.loadingBinding.root.visibility = View.GONE
            scope.launch { WelcomePopupJob(this@MainFragment).run() }
        }
        // Each tap launches a fresh highlight job, so quick repeated taps start jobs that run side
        // by side.
        binding.harvestButton.setOnClickListener { scope.launch { HarvestingHighlightJob(this@MainFragment).run() } }
        binding.wateringButton.setOnClickListener { scope.launch { WateringHighlightJob(this@MainFragment).run() } }
        binding.objectRemovalButton.setOnClickListener { scope.launch { ObjectRemovalHighlightJob(this@MainFragment).run() } }
    }

    /** The helper buttons: visibility by level, grey when they cannot act, avatars, actions. */
    private fun bindHelpers() {
        val scope = viewLifecycleOwner.lifecycleScope
        // The visibility, enabled state and icon of each helper run as separate coroutines in the
        // view lifecycle scope.
        scope.launch { HarvestingHelperVisibilityBinder(this@MainFragment)() }
        scope.launch { WateringHelperVisibilityBinder(this@MainFragment)() }
        scope.launch { WeedingHelperVisibilityBinder(this@MainFragment)() }
        scope.launch { sowingHelperVisibilityLaunchTask(this@MainFragment) }
        scope.launch { wateringHelperLaunchTask(this@MainFragment) }
        scope.launch(block = SowingHelperEnabledLambda(this))
        val context = requireContext()
        // Each helper gets its own AvatarDrawable built from the same context, so the backgrounds
        // are separate instances.
        scope.launch { HarvestingIconSetupJob(this@MainFragment, AvatarDrawable(context, resourceProvider)).run() }
        scope.launch { WateringHelperSetup(this@MainFragment, AvatarDrawable(context, resourceProvider)).run() }
        scope.launch { WeedingHelperSetup(this@MainFragment, AvatarDrawable(context, resourceProvider)).run() }
        scope.launch(block = SowingHelperIconSetupLambda(this, AvatarDrawable(context, resourceProvider)))
        // The harvesting helper sends HarvestAllEvent straight to the game; each of the other
        // helpers runs its own lambda.
        binding.harvestingHelperButton.setOnClickListener { scope.launch { actionChannel.emit(HarvestAllEvent) } }
        binding.wateringHelperButton.setOnClickListener { scope.launch(block = WateringHelperPurchaseLambda(this)) }
        binding.weedingHelperButton.setOnClickListener { scope.launch(block = RemoveAllObjectsLambda(this)) }
        binding.sowingHelperButton.setOnClickListener { scope.launch(block = SowingHelperClickLambda(this)) }
    }

    /** The left panel: the plants in stock; picking one plants it on the next tapped cells. */
    private fun bindPlantPanel() {
        // The panel is built and added to its container before the item listener is set or the
        // list task starts.
        plantsInInventoryView = PlantListHomeView(layoutInflater, binding.plantSelectorContainer, resourceProvider, valueFormatter, clickGate)
        binding.plantSelectorContainer.addView(plantsInInventoryView.root)
        plantsInInventoryView.addItem(object : MarketItemObserver {
            override fun onItemClicked(item: InventoryEntry) {
                // Shows the planting panel, then switches plant mode on, then selects the plant.
                // All three steps run in this order in one coroutine, and each emit waits for the
                // action collector.
                viewLifecycleOwner.lifecycleScope.launch {
                    showPlantingPlant(item.plant)
                    actionChannel.emit(PlantModeEvent(true))
                    actionChannel.emit(PlantSelectedEvent(item.plant))
                }
            }

            // A long press behaves exactly like a click.
            override fun onItemLongClicked(item: InventoryEntry) = onItemClicked(item)
        })
        viewLifecycleOwner.lifecycleScope.launch { plantsListLaunchTask(this@MainFragment) }
    }

    /** The garden switcher; a locked garden is offered for its price. */
    private fun bindGardenList() {
        // Takes the current map id at build time as its initial selection.
        gardenListView = GardenListViewHolder(layoutInflater, binding.gardenListContainer, resourceProvider, currentMapId.value, clickGate)
        binding.gardenListContainer.addView(gardenListView.root)
        gardenListView.addItem(object : GardenItemListener {
            override fun onItemClick(item: GardenItem) {
                // An unlocked garden is loaded through the view model. A locked one is bought, and
                // the list is reloaded only after the purchase job has joined, so the new lock
                // state shows.
                if (item.unlocked) gardenViewModel.requestLoadMap(item.mapId)
                else viewLifecycleOwner.lifecycleScope.launch { gardenViewModel.buyGarden(item.mapId).join(); gardenListViewModel.reload() }
            }
        })
        viewLifecycleOwner.lifecycleScope.launch { GardenListBinder(this@MainFragment).bind() }
    }

    /** The HUD buttons that open the dialogs. */
    private fun bindDialogOpeners() {
        // Each dialog uses its class name as its tag.
        binding.settingsButton.setOnClickListener { MenuDialogFragment().show(childFragmentManager, MenuDialogFragment::class.java.name) }
        binding.placesButton.setOnClickListener { PlacesDialogFragment().show(childFragmentManager, PlacesDialogFragment::class.java.name) }
        binding.shopButton.setOnClickListener { ShopDialogFragment().show(childFragmentManager, ShopDialogFragment::class.java.name) }
        binding.dailyLoginBonusButton.setOnClickListener {
            DailyLoginBonusDialogFragment().show(childFragmentManager, DailyLoginBonusDialogFragment::class.java.name)
        }
    }

    override fun onResume() {
        super.onResume()
        // update runs on every resume, including the first.
        update()
    }

    private fun update() {
        // Launched in the fragment's own lifecycleScope, not the view's, so it is not cancelled
        // when the view is destroyed.
        lifecycleScope.launch { UpdateLogJob(this@MainFragment).run() }
    }

    /** Shows this one of the action layouts and hides the others. */
    fun showOnlyActionLayout(view: View) {
        // The five action layouts. If view is none of them, all five are hidden.
        val layouts = listOf(
            binding.actionPlantingBinding.root,
            binding.actionHarvestingBinding.root,
            binding.actionWateringBinding.root,
            binding.actionObjectRemovalBinding.root,
            binding.actionGrowingBinding.root,
        )
        // Layouts are matched by identity. For example, passing the growing root shows it and
        // hides the planting, harvesting, watering and object removal layouts.
        layouts.forEach { it.visibility = if (it === view) View.VISIBLE else View.GONE }
    }

    companion object {
        /**
         * Gives SowingHelperEnabledLambda access to a fragment's helpers view model through the
         * companion.
         */
        fun getHelpersViewModel(fragment: MainFragment): HelpersViewModel = fragment.helpersViewModel

        /** Toasts sit low in the middle of the main screen. */
        private object BottomToastLayout : ToastCreator.LayoutParamsProvider {
            override fun createLayoutParams(): ViewGroup.LayoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
        }
    }

    /** One event of the game view. */
    suspend fun handleAction(action: Any) {
        // Events of any other type fall through with no effect.
        when (action) {
            is OnLoading -> ProgressUpdate(loadingViewModel, action.progress).update()
            is OnObjectClicked -> showObjectRemovalConfirmation(action)
            is OnPlantClicked -> showPlantRemovalConfirmation(action)
            is OnGrowingPlantClicked -> showGrowingPlant(action)
            // The panel offers only the plants that the loaded garden takes
            is OnMapLoaded -> plantsInInventoryViewModel.value.filterByGardenType(action.type)
            is UpdateGrowingInfo -> binding.actionGrowingBinding.growingTimeLabel.text = valueFormatter.formatDuration(action.timeToRipen)
        }
    }
}
