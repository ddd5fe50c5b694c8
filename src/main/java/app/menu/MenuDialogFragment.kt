package app.menu

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.backup.ActionClickListener
import app.backup.CallbackDispatcher
import app.backup.DialogClickListener
import app.backup.FragmentClickListener
import app.backup.MenuClickListener
import app.backup.NavigationClickListener
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.clicks.CooldownClickGate
import app.corners.RoundedCornerProvider
import app.databinding.DialogFragmentMenuBinding
import app.quest.ResourceProvider
import app.ui.panel.FloatingPanelView
import app.ui.panel.PanelListener
import com.soldalio.greenempire.R
import app.ui.panel.applyDialogStyle
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Represents a collection of operations that can be performed by the user within the application.
 */
class MenuDialogFragment : DialogFragment(), ClickOperatorOwner, PanelListener {

    /*
        STATIC INTERNAL DATA.
    */

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /*
        INSTANCE INTERNAL PROPERTIES.
    */

    /**
     * The menu's view model which holds the version shown in the menu.
     */
    private val menuViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking, so the first access must come from a single
        // thread.
        getViewModel<MenuViewModel>()
    }

    /**
     * The resource value store which provides strings and colors that are needed to be shown to
     * the user.
     */
    private val values by lazy { getKoin().get<ResourceProvider>() }

    /**
     * The corner provider handed to the panel.
     */
    private val cornerProvider by lazy { getKoin().get<RoundedCornerProvider>() }

    /**
     * The click gate handed to the panel and exposed as [clickOperator].
     */
    private val clickGate = CooldownClickGate(values.getShortDuration())

    /**
     * The panel view that will be used to display the dialog view.
     */
    private lateinit var panel: FloatingPanelView

    /**
     * The gate used for click interactions of this menu dialog.
     */
    override val clickOperator: ClickGate get() = clickGate

    /*
        INSTANCE INTERNAL DATA.
    */

    /**
     * The binding of the menu layout.
     */
    lateinit var binding: DialogFragmentMenuBinding

    /*
        INSTANCE ENTRY POINTS.
    */

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).also {
        // Set the layout animation to appear when the dialog fragment
        // is about to appear.
        it.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Call this before any call to super.
        applyDialogStyle()

        // Delegate work.
        super.onCreate(savedInstanceState)
    }

    /**
     * Assigns panel and binding; both are lateinit, so onStart, onStop and onViewCreated
     * throw UninitializedPropertyAccessException if they run before this.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Create the panel with its title.
        panel = FloatingPanelView(inflater, container, clickGate, cornerProvider)
            .apply { setMessage(values.getString(R.string.menu_title)) }
        panel.setTint(values.getColor(R.color.grey_500))

        // This will bind the menu's xml layout into the binding contract.
        binding = DialogFragmentMenuBinding.inflate(inflater, container, false)

        // Insert this layout into the panel layout.
        panel.setContent(binding.root)

        // The panel's view is returned rather than binding.root, because the menu layout is already
        // nested inside the panel.
        return panel.getRootView()
    }

    /**
     * Paired with the removal in onStop; keep both so this fragment is registered with the panel
     * only between the two calls.
     */
    override fun onStart() {
        // Delegate work.
        super.onStart()

        // Add this to the panel list.
        panel.addItem(this)
    }

    /**
     * Mirrors onStart: the super call runs first, then this fragment is removed from the panel.
     */
    override fun onStop() {
        // Delegate work.
        super.onStop()

        // Remove this from the panel list.
        panel.removeItem(this)
    }

    /**
     * Click listeners and the version observer are attached here, after onCreateView has created
     * the binding they read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bind user actions.
        binding.wikiButton
            .bindClick(ActionClickListener(this@MenuDialogFragment, 1))
        binding.statisticsButton
            .bindClick(DialogClickListener(this@MenuDialogFragment, 1))
        binding.shopButton
            .bindClick(FragmentClickListener(this@MenuDialogFragment, 1))
        binding.cloudBackupButton
            .bindClick(MenuClickListener(this@MenuDialogFragment, 2))
        binding.fileBackupButton
            .bindClick(NavigationClickListener(this@MenuDialogFragment, 2))

        // Observe the current version.
        menuViewModel.versionState
            .observe(viewLifecycleOwner, CallbackDispatcher(this@MenuDialogFragment, 1))
    }

    /*
        INTERNAL IMPLEMENTATIONS.
    */

    /**
     * Dismisses the current dialog.
     */
    override fun onClose() = dismiss()
}
