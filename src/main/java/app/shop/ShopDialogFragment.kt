/*
 * Shows the shop as an animated dialog: a floating panel, titled and tinted from resources, wraps
 * an inflated layout that holds a product list. While started, the fragment registers itself as a
 * listener on the panel and the list. It forwards product clicks to the shop view model as SKUs.
 * It then collects that view model's flows to fill the list, start billing in the host activity
 * and show toasts. Messages from the activity-shared billing view model go to the same toast sink.
 */
package app.shop

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.billing2.BillingViewModel
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.clicks.CooldownClickGate
import app.corners.RoundedCornerProvider
import app.garden.products.ProductListView
import app.garden.products.ProductClickListener
import app.garden.products.ProductItem
import app.quest.ResourceProvider
import app.toast.ToastCreatorImpl
import app.toast.ToastSinkDelegate
import app.ui.panel.FloatingPanelView
import app.ui.panel.applyDialogStyle
import app.ui.panel.PanelListener
import com.soldalio.greenempire.R
import app.databinding.DialogFragmentShopBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopDialogFragment : DialogFragment(), ClickOperatorOwner, PanelListener, ProductClickListener {

    internal val shopVm: ShopViewModel by viewModel()

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the instance outlives the
     * dialog.
     */
    internal val billingVm: BillingViewModel by sharedViewModel()

    private val resourceProvider: ResourceProvider by inject()

    private val cornerProvider: RoundedCornerProvider by inject()

    internal val toastCreator = ToastCreatorImpl(resourceProvider)

    internal val toastSink = ToastSinkDelegate(toastCreator)

    lateinit var panel: FloatingPanelView
    lateinit var productList: ProductListView
    lateinit var binding: DialogFragmentShopBinding

    /**
     * The panel and the product list both get this one gate, and it is also exposed as
     * clickOperator, so their clicks share a single cooldown.
     */
    val cooldownClickGate = CooldownClickGate(resourceProvider.getShortDuration())

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // If the dialog has no window yet, the safe calls skip the animation instead of throwing.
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
        panel = FloatingPanelView(inflater, container, cooldownClickGate, cornerProvider)
        panel.setMessage(resourceProvider.getString(R.string.shop_title))
        panel.setTint(resourceProvider.getColor(R.color.yellow_700))

        binding = DialogFragmentShopBinding.inflate(inflater, container, false)
        // The list view is built against the container it is added to on the next line.
        productList = ProductListView(inflater, binding.productListContainer, resourceProvider, cooldownClickGate)
        binding.productListContainer.addView(productList.root)
        panel.setContent(binding.root)

        // The binding's root becomes the panel's content, so the panel's root is the fragment's
        // view.
        return panel.root
    }

    override fun onStart() {
        super.onStart()
        // These registrations are undone in onStop, so callbacks arrive only while the fragment is
        // started.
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
            // Each emission replaces the whole list shown by the adapter.
            shopVm.purchasableProducts.collect { productList.adapter.submitList(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // requireActivity is evaluated for each SKU at collection time, inside the view
            // lifecycle scope.
            shopVm.purchaseEventsFlow.collect { sku -> billingVm.launchBillingFlow(requireActivity(), sku) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            shopVm.messagesFlow.collect { toastSink.show(it, Toast.LENGTH_SHORT) }
        }
        // Bound to the view's lifecycle like the collectors above, so a recreated view starts
        // one collector again instead of adding another.
        viewLifecycleOwner.lifecycleScope.launch {
            billingVm.messageFlow.collect { toastSink.show(it, Toast.LENGTH_SHORT) }
        }
    }

    override fun onItemClick(item: ProductItem) {
        // Only the item's SKU reaches the view model.
        shopVm.tryPurchase(item.sku)
    }

    override val clickOperator: ClickGate
        get() = cooldownClickGate

    override fun onClose() {
        // Called from the panel, this closes the whole dialog.
        dismiss()
    }
}
