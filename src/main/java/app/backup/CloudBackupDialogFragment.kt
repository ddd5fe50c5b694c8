/*
 * Shows the cloud backup screen as a dialog: a floating panel hosts the inflated layout, and the
 * fragment wires its buttons and observers to CloudBackupViewModel. Button clicks call sync and
 * restore on the view model or launch the sign-in flow. Observers and coroutines tied to the view
 * lifecycle push view-model state, error messages and connectivity into the views. The fragment is
 * added to the panel only between onStart and onStop.
 */
package app.backup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.setPadding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import app.quest.ResourceProvider
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.corners.RoundedCornerProvider
import app.network.NetworkMonitor
import app.progress.ProgressDialogHelper
import app.toast.ToastCreatorImpl
import app.toast.ToastSinkDelegate
import app.ui.panel.FloatingPanelView
import app.ui.panel.applyDialogStyle
import app.ui.panel.PanelListener
import auth.PlayGamesAuth
import com.soldalio.greenempire.R
import app.databinding.DialogFragmentCloudBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class CloudBackupDialogFragment : DialogFragment(), AndroidScopeComponent, ClickOperatorOwner,
    PanelListener {

    companion object {
    }

    /**
     * Koin scope bound to this fragment's lifecycle, as AndroidScopeComponent requires.
     */
    override val scope by fragmentScope()
    override val clickOperator by inject<ClickGate>()

    private val values by inject<ResourceProvider>()
    val viewModel by viewModel<CloudBackupViewModel>()
    private val roundedCornerProvider by inject<RoundedCornerProvider>()
    /**
     * Without by, this holds the Lazy itself, so callers read playGamesAuth.value to get the
     * instance.
     */
    internal val playGamesAuth = inject<PlayGamesAuth>()
    private val networkMonitor by inject<NetworkMonitor>()
    private lateinit var panel: FloatingPanelView
    lateinit var binding: DialogFragmentCloudBinding
    lateinit var progressView: ProgressDialogHelper

    internal lateinit var toastCreator: ToastCreatorImpl
    internal lateinit var toastSink: ToastSinkDelegate

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Showing and dismissing the dialog use R.style.DialogAnimation for the window.
            window?.attributes?.windowAnimations = R.style.DialogAnimation
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyDialogStyle()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        panel = FloatingPanelView(inflater, container, clickOperator, roundedCornerProvider)
        panel.setMessage(values.getString(R.string.cloud_title))
        panel.setTint(values.getColor(R.color.grey_900))
        // attachToParent is false because setContent places binding.root inside the panel, and the
        // panel's root becomes the fragment's view.
        binding = DialogFragmentCloudBinding.inflate(inflater, container, false)
        progressView = ProgressDialogHelper(inflater)
        panel.setContent(binding.root)
        return panel.root
    }

    override fun onStart() {
        super.onStart()
        // Paired with removeItem in onStop, so the panel holds this fragment only while it is
        // started.
        panel.addItem(this)
    }

    override fun onStop() {
        super.onStop()
        panel.removeItem(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not pile up duplicate observers.
        viewModel.syncDate.observe(viewLifecycleOwner, ResultObserver(this, 0))
        viewModel.message.observe(viewLifecycleOwner, ProgressObserver(this, 0))
        viewModel.accountState.observe(viewLifecycleOwner, SignInVisibilityObserver(this, 0))
        binding.signInButton.bindClick {
            // The sign-in coroutine runs in the view's scope and is cancelled if the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch { launchSignInFlow() }
        }
        binding.syncButton.bindClick {
            viewModel.sync()
        }
        binding.restoreButton.bindClick {
            viewModel.restore()
        }
        viewModel.mutableLocalSummary.observe(viewLifecycleOwner, ProgressObserver(this, 1))
        viewModel.mutableCloudSummary.observe(viewLifecycleOwner, SignInVisibilityObserver(this, 1))
        // Tied to the view lifecycle, so the error collection is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            collectErrorMessages()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted pauses the collection while the view lifecycle is below STARTED and
            // resumes it when the lifecycle returns to STARTED.
            viewLifecycleOwner.lifecycle.whenStarted {
                networkMonitor.connectedFlow.collect {
                    // INVISIBLE rather than GONE keeps the label's space in the layout, so
                    // connectivity changes do not shift other views.
                    binding.networkErrorLabel.visibility = if (!it) View.VISIBLE else View.INVISIBLE
                }
            }
        }
        panel.binding.contentContainer.setPadding(0F.toInt())
        toastCreator = ToastCreatorImpl(values)
        toastSink = ToastSinkDelegate(toastCreator)
        // Launched in the fragment's lifecycleScope, not the view's, so this lives until the
        // fragment itself is destroyed.
        lifecycleScope.launch {
            attachToastContainer()
        }
    }

    override fun onClose() {
        // Dismissing removes the fragment, which runs onStop and takes it out of the panel.
        dismiss()
    }
}
