package app.shop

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
import app.corners.RoundedCornerProvider
import app.garden.products.GardenListView
import app.garden.products.ItemClickListener
import app.garden.products.ProductItem
import app.quest.ResourceProvider
import app.toast.ToastCreatorImpl
import app.toast.ToastSinkDelegate
import app.ui.panel.FloatingPanelView
import app.ui.panel.applyDialogStyle
import app.ui.panel.PanelListener
import com.soldalio.greenempire.R
import app.databinding.ConstraintBaseBinding2 as DialogFragmentShopBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopDialogFragment : DialogFragment(), ClickOperatorOwner, PanelListener, ItemClickListener {

    internal val shopVm: ShopVM by viewModel()

    internal val billingVm: BillingViewModel by sharedViewModel()

    private val shopConfig: ResourceProvider by inject()

    private val valueFormatter: RoundedCornerProvider by inject()

    internal val productSource = ToastCreatorImpl(shopConfig)

    internal val productAdapter = ToastSinkDelegate(productSource)

    lateinit var panel: FloatingPanelView
    lateinit var productList: GardenListView
    lateinit var binding: DialogFragmentShopBinding

    /**
     * One gate instance is handed to both the panel and the product list, so clicks on either
     * share the same cooldown.
     */
    val panelState = CooldownClickGate(shopConfig.getShortDuration())

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Set on the dialog window before it is shown, so the animation applies when the dialog
        // opens.
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyDialogStyle()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The panel wraps the whole dialog: the shop layout becomes its content and its root is
        // what this method returns.
        panel = FloatingPanelView(inflater, container, panelState, valueFormatter)
        panel.setMessage(shopConfig.getString(R.string.shop_title))
        panel.setTint(shopConfig.getColor(R.color.yellow_700))

        binding = DialogFragmentShopBinding.inflate(inflater, container, false)
        productList = GardenListView(inflater, binding.frameContainer, shopConfig, panelState)
        binding.frameContainer.addView(productList.root)
        panel.setContent(binding.root)

        return panel.root
    }

    override fun onStart() {
        super.onStart()
        // Listeners are attached only while started and removed in onStop, so a restart never
        // registers them twice.
        panel.addItem(this)
        productList.addItem(this)
    }

    override fun onStop() {
        super.onStop()
        panel.removeItem(this)
        productList.removeItem(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toast creator needs its container before the first message shows.
        ShopToastPresenter(this).present()
        viewLifecycleOwner.lifecycleScope.launch {
            shopVm.purchasableProducts.collect { productList.adapter.submitList(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // requireActivity is read when each event arrives, while the view and its host are
            // alive.
            shopVm.purchaseEventsFlow.collect { sku -> billingVm.launchBillingFlow(requireActivity(), sku) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            shopVm.messagesFlow.collect { productAdapter.show(it, 0) }
        }
        // Bound to the view's lifecycle like the collectors above, so a recreated view starts
        // one collector again instead of adding another.
        viewLifecycleOwner.lifecycleScope.launch {
            billingVm.messageFlow.collect { productAdapter.show(it, 0) }
        }
    }

    override fun onItemClick(item: ProductItem) {
        shopVm.tryPurchase(item.sku)
    }

    override val clickOperator: ClickGate
        get() = panelState

    override fun onClose() {
        dismiss()
    }
}
