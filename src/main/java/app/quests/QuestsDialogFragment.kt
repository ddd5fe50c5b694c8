package app.quests

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import org.koin.androidx.viewmodel.ViewModelOwner as StoreAndSavedStateOwner
import app.toast.DefaultToastLayoutProvider
import app.toast.ToastCreatorImpl
import app.toast.ToastSinkDelegate
import app.ui.panel.FloatingPanelView
import app.ui.panel.C0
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

	private val settingsProvider: ResourceProvider by inject()
	private val panelStyleProvider: RoundedCornerProvider by inject()

	lateinit var binding: DialogFragmentQuestsBinding
	/**
	 * NONE skips synchronization, so the view model must be accessed from a single thread.
	 */
	val viewModel: QuestsVM
			by lazy(LazyThreadSafetyMode.NONE) {
				getViewModelFor<QuestsVM> {
					StoreAndSavedStateOwner(this.viewModelStore, this as? SavedStateRegistryOwner)
				}
			}

	/**
	 * These initializers read settingsProvider while the fragment is being constructed, so its
	 * declaration must stay above them.
	 */
	private val toastCreator = ToastCreatorImpl(settingsProvider)
	private val toastPresenter = ToastSinkDelegate(toastCreator)
	private val panelState = CooldownClickGate(settingsProvider.getShortDuration())

	/**
	 * The panel and the complete button are given the same gate instance, so their clicks go
	 * through one cooldown.
	 */
	override val clickOperator: ClickGate get() = panelState

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// The animation is set only when the dialog has a window.
		return super.onCreateDialog(savedInstanceState)
			.also { dialog ->
				dialog.window
					?.attributes
					?.let { params -> params.windowAnimations = R.style.DialogAnimation }
			}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		C0()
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
			clickOperator = panelState,
			screenInsetsProvider = panelStyleProvider
		)

		panel.setMessage(settingsProvider.getString(R.string.quests_screen_title))
		panel.setTint(Color.parseColor("#E9CA9D"))
		// The content is not attached here because setContent places it inside the panel, and the
		// panel's root is returned.
		binding = DialogFragmentQuestsBinding.inflate(inflater, container, false)
		panel.setContent(binding.root)

		return panel.root
	}

	override fun onStart() {
		super.onStart()

		// This fragment is registered with the panel only between onStart and onStop.
		panel.addItem(this)
	}

	override fun onStop() {
		super.onStop()

		panel.removeItem(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// render quest layout visibility
		viewLifecycleOwner.lifecycleScope.launch {
			questsViewCreated1()
		}
		// render no-quest layout visibility
		viewLifecycleOwner.lifecycleScope.launch {
			questsViewCreated2()
		}
		// render quest ordinal
		viewLifecycleOwner.lifecycleScope.launch {
			questsViewCreated3()
		}
		// render requirements
		viewLifecycleOwner.lifecycleScope.launch {
			questsViewCreated4()
		}
		// render rewards
		viewLifecycleOwner.lifecycleScope.launch {
			questsViewCreated5()
		}
		// render toasts
		viewLifecycleOwner.lifecycleScope.launch {
			// Toast messages are collected only while the view is at least started; below that the
			// block suspends until it is started again.
			viewLifecycleOwner.lifecycle.whenStarted {
				viewModel
					.messages
					.collect { value ->
						toastPresenter.show(value, 0)
					}
			}
		}

		// init toast creator
		lifecycleScope.launch {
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
