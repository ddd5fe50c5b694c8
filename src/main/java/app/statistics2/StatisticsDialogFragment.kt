/*
 * Shows a statistics list as a dialog inside a floating panel. onCreateView builds the panel with
 * the cooldown click gate and rounded corners, nests the binding and list view in it, and returns
 * the panel's root. From onStart to onStop the fragment is registered with the panel, and the
 * panel's onClose dismisses the dialog. Once the view exists, the view model's items go to the
 * list adapter while the view is at least started.
 */
package app.statistics2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.savedstate.SavedStateRegistryOwner
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.clicks.CooldownClickGate
import app.corners.RoundedCornerProvider
import app.databinding.DialogFragmentStatisticsBinding
import app.quest.ResourceProvider
import app.helpers.StatisticsListViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import app.statistics.StatisticsListView
import app.ui.panel.FloatingPanelView
import app.ui.panel.applyDialogStyle
import app.ui.panel.PanelListener
import app.util.getViewModelFor
import com.soldalio.greenempire.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class StatisticsDialogFragment: DialogFragment(), ClickOperatorOwner, PanelListener {

  private lateinit var panel: FloatingPanelView
  private lateinit var binding: DialogFragmentStatisticsBinding
  private lateinit var statisticListView: StatisticsListView

  /**
   * Created on first access from the coroutine in onViewCreated and kept in this fragment's
   * viewModelStore; NONE skips locking, which holds while only the main thread reads it.
   */
  private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
    getViewModelFor<StatisticsListViewModel> {
      ViewModelOwner(
        this@StatisticsDialogFragment.viewModelStore,
        this@StatisticsDialogFragment as? SavedStateRegistryOwner
      )
    }
  }
  private val cornerProvider by inject<RoundedCornerProvider>()
  private val values by inject<ResourceProvider>()
  /**
   * Reading values here resolves the injected store during construction, before onCreate runs.
   */
  private val clickGate = CooldownClickGate(values.getShortDuration())

  override fun onCreateDialog(
    savedInstanceState: Bundle?
  ): Dialog {

    val dialog = super.onCreateDialog(savedInstanceState)
    // The window may be null here, and then the dialog is returned without the animation.
    dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation

    return dialog
  }

  override fun onCreate(
    savedInstanceState: Bundle?
  ) {
    applyDialogStyle()
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    /**
     * Create Panel
     * */
    panel = FloatingPanelView(
      inflater = inflater,
      parent = container,
      clickOperator = clickGate,
      cornerProvider = cornerProvider
    ).apply {
      setMessage(values.getString(R.string.statistics_title))
      setTint(values.getColor(R.color.cyan_500))
    }
  /**
   * Create Binding
   * */
  binding = DialogFragmentStatisticsBinding.inflate(inflater, container, false)
    // The list view is added to the container by hand, and the binding root becomes the panel's
    // content, so the returned view is the panel.
    statisticListView = StatisticsListView(inflater, binding.statisticListContainer)
    binding.statisticListContainer.addView(statisticListView.getRootView())
    panel.setContent(binding.root)
    return panel.getRootView()
  }

  override fun onStart() {
    super.onStart()
    //register self to panel though this fragment
    panel.addItem(this)
  }

  override fun onStop() {
    super.onStop()
    //unregister self from panel though this fragment
    panel.removeItem(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // repeatOnLifecycle cancels collection below STARTED and restarts it on return, so the adapter
    // only gets lists while visible.
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.lifecycle.repeatOnLifecycle(
        Lifecycle.State.STARTED
      ) {
        viewModel.items.collect { items ->
          statisticListView.statisticsAdapter.submitList(items)
        }
      }
    }
  }

  /**
   * The same gate is given to the panel, so both share one cooldown.
   */
  override val clickOperator: ClickGate get() = clickGate

  override fun onClose() = dismiss()

}
