/*
 * Shows a dialog panel with a spinner of plants in stock and an action button for the sowing
 * helper. onCreateView inflates the binding and creates the spinner adapter. onViewCreated then
 * starts this package's extension functions, which use the internal binding, adapter, view models
 * and toastCreator: observePlants refills the adapter, observeSowingHelperEnabled relabels and
 * rebinds the action button, and attachToasts routes toasts to the toast container. All three
 * touch binding, so they only work after onCreateView has run.
 */
package app.ixrotro

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.billing2.BillingViewModel
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.clicks.CooldownClickGate
import app.databinding.DialogFragmentSowingHelperPanelBinding
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.helpers.HelpersViewModel
import app.helpers.PlantsInInventoryViewModel
import app.toast.ToastCreatorImpl
import app.toast.ToastSink
import app.toast.ToastSinkDelegate
import app.ui3.SpinnerAdapter
import com.soldalio.greenempire.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SowingHelperFragment : DialogFragment(), ClickOperatorOwner {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val viewModel: SowingHelperViewModel by viewModel()

    /**
     * Held as a Lazy instead of a delegate so the package's extension functions can reach it; they
     * read value, which resolves the view model on first use.
     */
    internal val inventoryViewModel: Lazy<PlantsInInventoryViewModel> = viewModel()
    internal val helpersViewModel: Lazy<HelpersViewModel> = viewModel()
    /**
     * Shared with the host activity rather than scoped to this fragment.
     */
    @JvmField val billingViewModel: Lazy<BillingViewModel> = sharedViewModel()

    val values: ResourceProvider by inject()
    private val valueFormatter: ValueFormatter by inject()
    private val toastSink: ToastSink by inject()

    /**
     * Reading values here resolves the injected ResourceProvider when the fragment is constructed,
     * before any lifecycle callback runs.
     */
    internal val toastCreator = ToastCreatorImpl(values)
    @JvmField val toastSinkDelegate = ToastSinkDelegate(toastCreator)
    /**
     * Also built at construction, with its cooldown taken from values; clickOperator returns this
     * gate for every bindClick in the fragment.
     */
    private val clickGate = CooldownClickGate(values.getShortDuration())

    override val clickOperator: ClickGate
        get() = clickGate

    /**
     * Set in onCreateView and replaced for each new view; reading it before then throws.
     */
    lateinit var binding: DialogFragmentSowingHelperPanelBinding
    internal lateinit var adapter: SpinnerAdapter


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window can be null, in which case neither the animation nor the background is
        // applied.
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // A transparent window background leaves only the inflated layout visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentSowingHelperPanelBinding.inflate(inflater, container, false)
        // A new adapter is created for each view and attached before the observers start, so
        // observePlants always fills the spinner's current adapter.
        adapter = SpinnerAdapter(requireContext(), values)

        binding.spinner.adapter = adapter
        // The first entry is selected before any plants or helpers have been delivered.
        binding.spinner.setSelection(INITIAL_INDEX)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both collections stop when the view is destroyed, and restart with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            observePlants()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeSowingHelperEnabled()
        }
        // Dismissal goes through clickOperator, so close taps are subject to the same gate as
        // other clicks.
        binding.closeButton.bindClick {
            dismiss()
        }
        // Toasts show in this view's toast container, in the view's scope.
        lifecycleScope.launch {
            attachToasts()
        }
    }
}
