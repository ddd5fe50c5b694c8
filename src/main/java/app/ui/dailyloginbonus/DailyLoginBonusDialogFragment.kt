/*
 * Shows the daily login bonuses in a dialog, lets the player claim them all at once, and shows a
 * toast describing any bonus already collected when its row is tapped. The view model supplies the
 * bonus list and a claimable flag as flows, which are collected only while the view is started.
 * The list holder is built in onCreateView, and the fragment registers itself as its click
 * listener from onStart to onStop. The toast creator is attached to the layout's toast container
 * after the view exists, and the presenter wraps that same creator.
 */
package app.ui.dailyloginbonus

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.databinding.DialogFragmentDailyBonusesBinding
import app.domain.repository.PlantRepository
import app.format.ValueFormatter
import app.quest.ResourceProvider
import app.toast.DefaultToastLayoutProvider
import app.toast.ToastCreatorImpl
import app.toast.ToastSinkDelegate
import app.ui.bonuses.BonusClickListener
import app.ui.bonuses.BonusItem
import app.ui.bonuses.DailyBonusesListViewHolder
import com.example.app.domain.model.dailybonuses.Bonus
import com.soldalio.greenempire.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class DailyLoginBonusDialogFragment : DialogFragment(), ClickOperatorOwner,
    BonusClickListener {

    private lateinit var binding: DialogFragmentDailyBonusesBinding

    private val viewModel: DailyLoginBonusViewModel by viewModel()
    private val resourceProvider: ResourceProvider by inject()
    private val valueFormatter: ValueFormatter by inject()
    private val plantRepository: PlantRepository by inject()
    private val clickGate: ClickGate by inject()

    /**
     * The presenter below wraps this same instance, and onViewCreated attaches it to the view, so
     * toasts shown through the presenter appear in this dialog's container.
     */
    private val toastCreator = ToastCreatorImpl(resourceProvider)
    private val toastPresenter = ToastSinkDelegate(toastCreator)

    private lateinit var dailyBonusesListView: DailyBonusesListViewHolder

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Both calls are null-safe, so without a window the animation style and transparent
        // background are skipped silently.
        dialog.window?.attributes?.windowAnimations =
            R.style.DialogAnimation

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = DialogFragmentDailyBonusesBinding.inflate(inflater, container, false)
        // Passing the fragment's clickOperator gives the list rows the same ClickGate as the close
        // and claim buttons.
        dailyBonusesListView = DailyBonusesListViewHolder(
            inflater,
            binding.listContainer,
            clickOperator
        )
        dailyBonusesListView.getRootView().let { binding.listContainer.addView(it) }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Paired with removeItem in onStop, so the fragment is registered as a listener only while
        // it is started.
        dailyBonusesListView.addItem(this)
    }

    override fun onStop() {
        super.onStop()
        dailyBonusesListView.removeItem(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Each flow runs in its own coroutine because collect suspends while the flow keeps
        // emitting, and whenStarted pauses the block whenever the view drops below started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.whenStarted {
                viewModel.bonuses.collect { dailyBonusesListView.adapter.submitList(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.whenStarted {
                viewModel.canClaim.collect {
                    // When canClaim emits true the claim button shows and the tooltip hides, and
                    // when it emits false the two swap.
                    binding.actionButton.visibility = if (it) View.VISIBLE else View.GONE
                    binding.noMoreToCollectTooltip.visibility = if (it) View.GONE else View.VISIBLE
                }
            }
        }


        // dialog!! throws if the fragment is not currently hosting a dialog.
        binding
            .closeButton
            .bindClick { dialog!!.dismiss() }

        binding
            .actionButton
            .bindClick { viewModel.claimAll() }

        lifecycleScope.launch {
            toastCreator.attach(
                binding.toastContainer,
                viewLifecycleOwner.lifecycleScope,
                DefaultToastLayoutProvider()
            )
        }
    }

    override fun onBonusClicked(item: BonusItem) {

        // Taps on bonuses that are not yet collected produce no toast.
        if (item.collected) {
            // A product bonus builds a heading line followed by one line per product, such as "3 x
            // Name", with each amount truncated by toInt so that 2.7 shows as 2.
            val text = when (val bonus = item.bonus) {
                is Bonus.KtBonus -> {
                    "${resourceProvider.getString(R.string.received)} ${valueFormatter.formatGrams(bonus.amount)}"
                }
                is Bonus.ProductBonus -> {
                    "${resourceProvider.getString(R.string.received)}:\n${bonus.products.joinToString("\n") { (product, amount) ->    "${amount.toInt()} x ${plantRepository.getById(product).name}"}}"
                }
            }
            toastPresenter.show(
                text,
                Toast.LENGTH_LONG
            )
        }
    }

    /**
     * Implements ClickOperatorOwner by returning the injected gate on every access.
     */
    override val clickOperator get() = clickGate

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
