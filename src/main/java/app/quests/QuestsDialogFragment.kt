/*
 * Shows the quests screen as a dialog wrapped in a floating panel. onCreateView builds the panel,
 * sets its title and tint, and places the inflated binding inside it. onViewCreated then starts
 * one coroutine per render function, plus a collector that turns view-model messages into short
 * toasts. One cooldown gate guards the panel's clicks and is also exposed as clickOperator. The
 * fragment is added to the panel in onStart and removed in onStop, and the panel's onClose
 * dismisses the dialog.
 */
package app.quests

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.savedstate.SavedStateRegistryOwner
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.backup.ActionClickListener
import app.clicks.CooldownClickGate
import app.corners.RoundedCornerProvider
import app.databinding.DialogFragmentQuestsBinding
import app.quest.ResourceProvider
import org.koin.androidx.viewmodel.ViewModelOwner
import app.toast.DefaultToastLayoutProvider
import app.toast.ToastCreatorImpl
import app.toast.ToastSinkDelegate
import app.ui.panel.FloatingPanelView
import app.ui.panel.applyDialogStyle
import app.ui.panel.PanelListener
import app.util.getViewModelFor
import com.soldalio.greenempire.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class QuestsDialogFragment : DialogFragment(), ClickOperatorOwner, PanelListener {

	companion object {

		const val INITIAL_TAB = 0
	}

	private lateinit var panel: FloatingPanelView

	private val values: ResourceProvider by inject()
	private val cornerProvider: RoundedCornerProvider by inject()

	lateinit var binding: DialogFragmentQuestsBinding
	/**
	 * Created on first access and scoped to this fragment's viewModelStore; the unsynchronized
	 * lazy assumes access only from the main thread.
	 */
	val viewModel: QuestsViewModel
			by lazy(LazyThreadSafetyMode.NONE) {
				getViewModelFor<QuestsViewModel> {
					ViewModelOwner(this.viewModelStore, this as? SavedStateRegistryOwner)
				}
			}

	/**
	 * These initializers read values while the fragment is being constructed, so its
	 * declaration must stay above them.
	 */
	private val toastCreator = ToastCreatorImpl(values)
	private val toastPresenter = ToastSinkDelegate(toastCreator)
	private val clickGate = CooldownClickGate(values.getShortDuration())

	override val clickOperator: ClickGate get() = clickGate

	/**
	 * Sets the window animation style on the dialog's window; if the dialog has no window yet, the
	 * safe calls skip this step.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return super.onCreateDialog(savedInstanceState)
			.also { dialog ->
				dialog.window
					?.attributes
					?.let { params -> params.windowAnimations = R.style.DialogAnimation }
			}
	}

	/**
	 * The style is applied before super.onCreate so that it is in place before the dialog is
	 * built.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		applyDialogStyle()
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		panel = FloatingPanelView(
			inflater = inflater,
			parent = container,
			clickOperator = clickGate,
			cornerProvider = cornerProvider
		)

		panel.setMessage(values.getString(R.string.quests_screen_title))
		panel.setTint(Color.parseColor("#E9CA9D"))
		// Inflated with attachToParent false because panel.setContent attaches the root itself.
		binding = DialogFragmentQuestsBinding.inflate(inflater, container, false)
		panel.setContent(binding.root)

		return panel.root
	}

	override fun onStart() {
		super.onStart()

		panel.addItem(this)
	}

	override fun onStop() {
		super.onStop()

		// Mirrors the addItem call in onStart, so the panel holds this fragment only while it is
		// started.
		panel.removeItem(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// render quest layout visibility
		viewLifecycleOwner.lifecycleScope.launch {
			renderQuestLayoutVisibility()
		}
		// render no-quest layout visibility
		viewLifecycleOwner.lifecycleScope.launch {
			renderNoQuestLayoutVisibility()
		}
		// render quest ordinal
		viewLifecycleOwner.lifecycleScope.launch {
			renderQuestOrdinal()
		}
		// render requirements
		viewLifecycleOwner.lifecycleScope.launch {
			renderRequirements()
		}
		// render rewards
		viewLifecycleOwner.lifecycleScope.launch {
			renderRewards()
		}
		// render toasts
		viewLifecycleOwner.lifecycleScope.launch {
			// whenStarted suspends the collector while the view lifecycle is below STARTED, so no
			// toasts are shown while the dialog is stopped.
			viewLifecycleOwner.lifecycle.whenStarted {
				viewModel
					.messages
					.collect { value ->
						toastPresenter.show(value, Toast.LENGTH_SHORT)
					}
			}
		}

		// init toast creator
		lifecycleScope.launch {
			// Uses binding.toastContainer, which exists here because onCreateView has already
			// inflated the binding. Toasts created later run in the view lifecycle scope.
			toastCreator.attach(
				binding.toastContainer,
				viewLifecycleOwner.lifecycleScope,
				DefaultToastLayoutProvider()
			)
		}

		binding.completeQuestButton.bindClick(ActionClickListener(this, 3))
	}

	override fun onClose() {
		dismiss()
	}
}
