/*
 * Shows a places menu as a dialog whose inflated layout is wrapped in a FloatingPanelView that
 * carries the title, tint and close handling. The single CooldownClickGate is passed to the panel
 * and also exposed as clickOperator. The button listeners receive this fragment and a number. The
 * fragment registers itself with the panel only between onStart and onStop, and the panel's
 * onClose callback dismisses it.
 */
package app.places

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.backup.ActionClickListener
import app.backup.FragmentClickListener
import app.backup.MenuClickListener
import app.backup.NavigationClickListener
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.clicks.CooldownClickGate
import app.corners.RoundedCornerProvider
import app.quest.ResourceProvider
import app.ui.panel.FloatingPanelView
import app.ui.panel.applyDialogStyle
import app.ui.panel.PanelListener
import com.soldalio.greenempire.R
import app.databinding.DialogFragmentPlacesBinding
import org.koin.android.ext.android.inject

class PlacesDialogFragment : DialogFragment(), ClickOperatorOwner, PanelListener {

    private val values by inject<ResourceProvider>()
    private val cornerProvider by inject<RoundedCornerProvider>()

    /**
     * Reading values here resolves the lazy Koin injection as soon as the fragment is constructed,
     * so ResourceProvider must already be available to Koin at that point.
     */
    private val clickGate = CooldownClickGate(values.getShortDuration())

    private lateinit var panel: FloatingPanelView
    private lateinit var binding: DialogFragmentPlacesBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The safe calls mean the animation style is simply skipped when the dialog has no
            // window.
            window?.attributes?.windowAnimations = R.style.DialogAnimation
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so its settings are in place before the base class later
        // builds the dialog in onCreateDialog.
        applyDialogStyle()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // The panel must exist before onStart and onViewCreated, because both use it or the
        // binding through lateinit fields.
        panel = FloatingPanelView(inflater, container, clickGate, cornerProvider)
        panel.setMessage(values.getString(R.string.places_title))
        panel.setTint(values.getColor(R.color.grey_500))

        binding = DialogFragmentPlacesBinding.inflate(
            inflater,
            container,
            false,
        )

        // The places layout is placed inside the panel, and the panel's root, not binding.root, is
        // what the fragment returns as its view.
        panel.setContent(binding.root)

        return panel.root
    }

    override fun onStart() {
        super.onStart()
        // Paired with removeItem in onStop, so the fragment stays registered with the panel only
        // while it is started.
        panel.addItem(this)
    }

    override fun onStop() {
        super.onStop()
        panel.removeItem(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.gardenButton.bindClick(PlacesClickListener(this, 0))
        binding.plantStoreButton.bindClick(FragmentClickListener(this, 2))
        binding.ordersButton.bindClick(MenuClickListener(this, 3))
        binding.marketButton.bindClick(NavigationClickListener(this, 3))
        binding.researchCenterButton.bindClick(ActionClickListener(this, 2))
        binding.questsButton.bindClick(PlacesClickListener(this, 1))
    }

    /**
     * Returns the same gate instance that was passed to the panel in onCreateView.
     */
    override val clickOperator: ClickGate get() = clickGate

    override fun onClose() {
        dismiss()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
