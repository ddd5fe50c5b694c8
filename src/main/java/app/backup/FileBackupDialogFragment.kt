/*
 * Lets the user export a backup to a document they create, or import one from a document they
 * pick, and hands the chosen location to FileBackupViewModel. onCreateView wraps the inflated
 * binding in a FloatingPanelView. onViewCreated then wires the buttons and view-model observers
 * and builds the toast pipeline. The view model's nullable message LiveData shows or hides a
 * progress overlay, and its messageEvents flow is shown as toasts through ToastSinkDelegate. The
 * fragment hands itself to the panel in onStart, takes itself back in onStop, and dismisses when
 * the panel calls onClose.
 */
package app.backup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.corners.RoundedCornerProvider
import app.databinding.DialogFragmentFileBackupBinding
import app.quest.ResourceProvider
import app.progress.ProgressDialogHelper
import app.toast.DefaultToastLayoutProvider
import app.toast.ToastSinkDelegate
import app.toast.ToastCreatorImpl
import app.ui.panel.FloatingPanelView
import app.ui.panel.applyDialogStyle
import app.ui.panel.PanelListener
import com.soldalio.greenempire.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope

class FileBackupDialogFragment : DialogFragment(), AndroidScopeComponent, ClickOperatorOwner, PanelListener {

    override val scope: Scope by fragmentScope()

    val viewModel: FileBackupViewModel by viewModel()

    private lateinit var binding: DialogFragmentFileBackupBinding
    private lateinit var panel: FloatingPanelView
    private lateinit var messenger: ToastSinkDelegate
    lateinit var progressView: ProgressDialogHelper
    private lateinit var toastCreator: ToastCreatorImpl

    private val values: ResourceProvider by inject()
    private val roundedCornerProvider: RoundedCornerProvider by inject()
    private val clickGate: ClickGate by inject()

    /**
     * Launchers are registered as properties because the Activity Result API needs registration
     * before the fragment is created. The callback receives the created document's Uri, or null if
     * the user cancels, and passes it on unchanged.
     */
    val exportSaveTo = registerForActivityResult(ActivityResultContracts.CreateDocument()) { location ->
        viewModel.exportSaveTo(location)
    }

    /**
     * Same pattern for import: the picked Uri, or null on cancel, goes straight to the view model.
     */
    val importChooseFrom = registerForActivityResult(ActivityResultContracts.OpenDocument()) { location ->
        viewModel.importSaveFrom(location)
    }

    companion object {}

    override val clickOperator: ClickGate get() = clickGate

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // If the dialog has no window yet, the safe calls skip setting the animation.
            window?.attributes?.windowAnimations = R.style.DialogAnimation
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyDialogStyle()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        panel = FloatingPanelView(inflater, container, clickGate, roundedCornerProvider)
        panel.setMessage(values.getString(R.string.local_title))
        panel.setTint(values.getColor(R.color.grey_900))
        // Not attached to the container, because setContent below places this root inside the
        // panel.
        binding = DialogFragmentFileBackupBinding.inflate(inflater, container, false)
        progressView = ProgressDialogHelper(inflater)
        panel.setContent(binding.root)
        return panel.root
    }

    override fun onStart() {
        super.onStart()
        panel.addItem(this)
    }

    override fun onStop() {
        super.onStop()
        panel.removeItem(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        panel.binding.contentContainer.setPadding(0, 0, 0, 0)
        // A null message dismisses the progress view; any other value replaces the text shown.
        viewModel.message.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                progressView.showMessage(message)
            } else {
                progressView.dismiss()
            }
        }
        // whenStarted holds collection until the view is STARTED and pauses it below that. That is
        // why messenger, assigned only further down, is already set when the first event arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.whenStarted {
                viewModel.messageEvents.collect {
                    messenger.show(it, 1)
                }
            }
        }
        with(binding) {
            exportButton.bindClick {
                // The string is the suggested file name offered by the create-document picker.
                exportSaveTo.launch(getString(R.string.default_backup_file_name))
            }
            importButton.bindClick {
                // The open picker is launched for documents of any type.
                importChooseFrom.launch(arrayOf("*/*"))
            }
        }
        toastCreator = ToastCreatorImpl(values)
        messenger = ToastSinkDelegate(toastCreator)
        lifecycleScope.launch {
            toastCreator.attach(binding.toastContainer, viewLifecycleOwner.lifecycleScope, DefaultToastLayoutProvider())
        }
    }

    /**
     * Called by the panel as its PanelListener.
     */
    override fun onClose() {
        dismiss()
    }
}
