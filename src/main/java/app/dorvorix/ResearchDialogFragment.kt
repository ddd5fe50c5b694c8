/*
 * Shows the research center as a floating-panel dialog holding a researcher list and two research
 * category lists, harvest amount first and then watering. Its state comes from ResearchViewModel:
 * messages and researchers are collected only while the dialog is started, and the Observe jobs
 * run for the life of the view. Researcher updates also arrive as OnResearchStateUpdate events on
 * the EventBus. A tier's action button asks the view model to assign that research, and its card
 * opens a description popup. onStart and onStop pair the registrations with the EventBus, the
 * panel and the researcher list, and onClose dismisses the dialog.
 */
package app.dorvorix

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.clicks.CooldownClickGate
import app.corners.RoundedCornerProvider
import app.databinding.DialogFragmentResearchCenterBinding
import app.format.ValueFormatter
import app.quest.ResourceProvider
import app.researchers.ResearcherListPanel
import app.ui.detail.InfoPopup
import app.ui.model.ResearchCategoryViewHolder
import app.ui.panel.FloatingPanelView
import app.ui.panel.applyDialogStyle
import app.ui.panel.PanelListener
import com.example.app.domain.model.ResearchType
import com.soldalio.greenempire.R
import game.event.OnResearchStateUpdate
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResearchDialogFragment : DialogFragment(),
    ClickOperatorOwner,
    PanelListener {

    /**
     * Bound to this fragment's ViewModelStore, so it outlives a recreated view. It is internal so
     * the Observe jobs launched in onViewCreated can be handed it through this fragment.
     */
    internal val viewModel by viewModel<ResearchViewModel>()
    private val valueFormatter by inject<ValueFormatter>()
    private val resourceProvider by inject<ResourceProvider>()
    private val cornerProvider by inject<RoundedCornerProvider>()
    private val infoDialog by inject<InfoPopup>()
    /**
     * One cooldown gate is shared by the panel, both research lists and clickOperator, so a
     * click in any of them starts the cooldown for all.
     */
    private val clickGate = CooldownClickGate(resourceProvider.getShortDuration())

    private lateinit var panel: FloatingPanelView
    private lateinit var binding: DialogFragmentResearchCenterBinding
    private lateinit var researcherListView: ResearcherListPanel
    /**
     * Both lists are set in onCreateView, and reading either one earlier throws. They are internal
     * so other code in the module can reach them through the fragment.
     */
    internal lateinit var amountResearchList: ResearchCategoryViewHolder
    internal lateinit var wateringResearchList: ResearchCategoryViewHolder

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Use the custom dialog animation style
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the style is in place before onCreateDialog builds the
        // dialog.
        applyDialogStyle()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The panel owns the outer view: the research layout goes inside it through setContent,
        // and panel.root is what this method returns.
        panel = FloatingPanelView(inflater, container, clickGate, cornerProvider)
        panel.setMessage(resourceProvider.getString(R.string.research_center_title))
        panel.setTint(resourceProvider.getColor(R.color.blue_500))

        // Inflated without attaching it to container, because the panel becomes its parent.
        binding = DialogFragmentResearchCenterBinding.inflate(inflater, container, false)

        val researcherListContainer = binding.researcherListContainer
        researcherListView = ResearcherListPanel(inflater, researcherListContainer, resourceProvider, valueFormatter)
        researcherListContainer.addView(researcherListView.root)

        val researchListContainer = binding.researchListContainer
        // The holder receives the shared clickGate. Its assign callback can end in a warning popup
        // instead of an assignment when the price or a free researcher is missing.
        amountResearchList = ResearchCategoryViewHolder(inflater, researchListContainer, resourceProvider, valueFormatter, clickGate, { viewModel.tryAssignResearch(it) }, { showResearchDescription(it) })
        researchListContainer.addView(amountResearchList.root)

        // Both lists share the same assign (action button) and description (card) callbacks and
        // are added to the container in order, harvest amount first.
        wateringResearchList = ResearchCategoryViewHolder(inflater, researchListContainer, resourceProvider, valueFormatter, clickGate, { viewModel.tryAssignResearch(it) }, { showResearchDescription(it) })
        researchListContainer.addView(wateringResearchList.root)

        panel.setContent(binding.root)
        return panel.root
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregister in onStop, so events reach onEvent only between
        // start and stop.
        EventBus.getDefault().register(this)
        // Registers this fragment as the panel's listener, which is how onClose reaches it, and as
        // a listener of the researcher list.
        panel.addItem(this)
        researcherListView.addItem(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        // Listeners are removed in the reverse order to how onStart added them.
        researcherListView.removeItem(this)
        panel.removeItem(this)
    }

    /**
     * Uses viewLifecycleOwner rather than the fragment's own lifecycle, so every collection below
     * ends with the view and a recreated view starts fresh ones.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collecting only while STARTED cancels collection in onStop and restarts it in onStart,
        // so no popup is shown for a stopped dialog.
        viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each message opens an info popup with the R.string.info title and an OK button.
            viewModel.messagesState.collect { message -> infoDialog.show(requireContext(), resourceProvider.getString(R.string.info), message, resourceProvider.getString(android.R.string.ok)) }
        } }
        
        viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.researchersState.collect { researcherListView.adapter.submitList(it) }
        } }

        // These two are not wrapped in repeatOnLifecycle, so they keep running while the dialog is
        // stopped and end only when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { ObserveAmountResearchJob(this@ResearchDialogFragment) }
        viewLifecycleOwner.lifecycleScope.launch { ObserveWateringResearchJob(this@ResearchDialogFragment) }
    }

    /**
     * With EventBus's default POSTING mode this runs on the thread that posted the event, which
     * may not be the main thread.
     */
    @Subscribe
    fun onEvent(event: OnResearchStateUpdate) { viewModel.updateResearchers(event.state) }

    /**
     * Maps each category to one shared text: every harvest amount tier shows the same description,
     * so WATERING_TIER_4 and WATERING_TIER_1 open the same popup, for example.
     */
    private fun showResearchDescription(type: ResearchType) {
        // Used as an expression, so this when must cover every ResearchType, and a new type will
        // not compile until it is mapped here.
        val description = when (type) {
            ResearchType.AMOUNT_TIER_1,
            ResearchType.AMOUNT_TIER_2,
            ResearchType.AMOUNT_TIER_3 -> resourceProvider.getString(R.string.description_research_harvesting)
            ResearchType.WATERING_TIER_1,
            ResearchType.WATERING_TIER_2,
            ResearchType.WATERING_TIER_3,
            ResearchType.WATERING_TIER_4,
            ResearchType.WATERING_TIER_5 -> resourceProvider.getString(R.string.description_research_watering)
        }
        // Only the body is passed, so the other parameters of show keep their defaults.
        infoDialog.show(requireContext(), body = description)
    }

    /**
     * Hands out the one shared gate, so anything that reads clickOperator shares the cooldown with
     * the panel and both lists.
     */
    override val clickOperator: ClickGate get() { return clickGate }
    /**
     * Reached through PanelListener. dismiss closes the dialog, and the onStop that follows undoes
     * the registrations made in onStart.
     */
    override fun onClose() { dismiss() }

}
