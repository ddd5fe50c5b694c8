/*
 * Runs the orders dialog inside a FloatingPanelView. onCreateView builds a stock list and an order
 * list, and onViewCreated starts four observer jobs for each view. The fragment listens to the
 * panel and to the order list only between onStart and onStop. A tapped order is previewed through
 * updateAdditionalKt, the stock list and upMark. onItemFulfill shows that preview under a
 * confirmation popup, and every way of closing the popup ends in clearPreview. The jobs read this
 * fragment's public properties, such as binding, ordersViewModel and valueFormatter.
 */
package app.placedetail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.corners.RoundedCornerProvider
import app.databinding.DialogFragmentOrdersBinding
import app.databinding.LayoutPopupRequestFulfillOrderBinding
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.helpers.PlantsInInventoryViewModel
import app.orders.OrderItem
import app.orders.OrderActionListener
import app.orders.OrderListView
import app.orders2.KtObserverJob
import app.orders2.ErrorObserverJob
import app.orders2.InventoryObserverJob
import app.orders2.OrderListObserverJob
import app.orders2.OrdersViewModel
import app.plantlist.PlantListView
import app.ui.detail.DiscardClickListener
import app.ui.detail.DismissListener
import app.ui.detail.DismissOnClickListener
import app.ui.detail.InfoPopup
import app.ui.detail.RemoveOrConfirmClickListener
import app.ui.panel.applyDialogStyle
import app.ui.panel.FloatingPanelView
import app.ui.panel.PanelListener
import com.soldalio.greenempire.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Orders dialog: the plants in stock above the list of orders. Choosing an order previews its
 * money on the KT label and marks the plants it takes; its fulfil button asks whether to fulfil,
 * discard or keep it.
 */
class OrdersDialogFragment : DialogFragment(), PanelListener, OrderActionListener, ClickOperatorOwner {
    val ordersViewModel: OrdersViewModel by viewModel()
    val plantsInInventoryViewModel: PlantsInInventoryViewModel by viewModel()
    val values: ResourceProvider by inject()
    val valueFormatter: ValueFormatter by inject()
    val infoPopup: InfoPopup by inject()
    private val cornerProvider: RoundedCornerProvider by inject()
    /**
     * Passed to the panel and to both list views, so clicks across the dialog go through this one
     * gate.
     */
    override val clickOperator: ClickGate by inject()

    private lateinit var panel: FloatingPanelView
    /**
     * Set in onCreateView; the observer jobs write to it, so they must start afterwards, as
     * onViewCreated ensures.
     */
    lateinit var binding: DialogFragmentOrdersBinding
    lateinit var plantsInInventory: PlantListView
    lateinit var orderList: OrderListView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.attributes?.windowAnimations = R.style.DialogAnimation
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyDialogStyle()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The panel is the dialog's root view; the orders layout is inflated separately and placed
        // inside it by setContent.
        panel = FloatingPanelView(inflater, container, clickOperator, cornerProvider)
        panel.setMessage(values.getString(R.string.orders))
        panel.setTint(values.getColor(R.color.amber_500))

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_orders, container, false)
        // upMark starts hidden and is shown only while an order is previewed.
        binding.upMark.visibility = View.GONE
        plantsInInventory = PlantListView(inflater, binding.inventoryContainer, values, valueFormatter, clickOperator)
        binding.inventoryContainer.addView(plantsInInventory.root)
        orderList = OrderListView(inflater, binding.orderListContainer, values, valueFormatter, clickOperator)
        binding.orderListContainer.addView(orderList.root)

        panel.setContent(binding.root)
        return panel.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All four jobs run in the view's lifecycle scope and are cancelled when the view is
        // destroyed; KtObserverJob, for one, also waits for STARTED.
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { KtObserverJob(this@OrdersDialogFragment).run() }
        scope.launch { ErrorObserverJob(this@OrdersDialogFragment).run() }
        scope.launch { InventoryObserverJob(this@OrdersDialogFragment).run() }
        scope.launch { OrderListObserverJob(this@OrdersDialogFragment).run() }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so panel and list callbacks reach the fragment
        // only while it is started.
        panel.addItem(this)
        orderList.addItem(this)
    }

    override fun onStop() {
        super.onStop()
        panel.removeItem(this)
        orderList.removeItem(this)
    }

    override fun onClose() {
        dismiss()
    }

    /** Previews the order: the KT label shows the balance with its total, the stock what it takes. */
    override fun onItemClick(item: OrderItem) {
        ordersViewModel.updateAdditionalKt(item.orderId)
        plantsInInventory.updateProducts(item.products)
        binding.upMark.visibility = View.VISIBLE
    }

    override fun onItemFulfill(item: OrderItem) {
        // The preview is applied before the popup opens, so the KT label and the stock already
        // reflect this order while the user decides.
        onItemClick(item)
        val context = requireContext()
        val popup = DataBindingUtil.inflate<LayoutPopupRequestFulfillOrderBinding>(
            LayoutInflater.from(context), R.layout.layout_popup_request_fulfill_order, null, false
        )
        popup.titleLabel.text = item.clientName
        popup.messageLabel.text =
            values.getString(R.string.total) + ": " + valueFormatter.formatGrams(item.totalCost)
        val dialog = AlertDialog.Builder(context, R.style.Light_Dialog).setView(popup.root).create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Every exit (confirm, discard, later, close or back) dismisses the dialog and so clears
        // the preview through this listener.
        dialog.setOnDismissListener(DismissListener { clearPreview() })
        dialog.show()

        // Computed once when the popup opens, from the has flags the order carried then; an order
        // with no products counts as enough.
        val isEnoughInStock = item.products.all { it.has }
        // Confirm passes that stock flag and the order id to tryFulfillOrder, then dismisses the
        // popup, which clears the preview.
        popup.confirmButton.bindClick(RemoveOrConfirmClickListener({ alert: AlertDialog, orderId: String ->
            ordersViewModel.tryFulfillOrder(isEnoughInStock, orderId)
            alert.dismiss()
        }, dialog, item.orderId, 1))
        // Discard passes the order id to discardOrder, then dismisses the popup.
        popup.discardButton.bindClick(DiscardClickListener({ alert: AlertDialog, orderId: String ->
            ordersViewModel.discardOrder(orderId)
            alert.dismiss()
        }, dialog, item.orderId))
        popup.laterButton.bindClick(DismissOnClickListener(dialog, 0))
        popup.closeButton.bindClick(DismissOnClickListener(dialog, 1))
    }

    /**
     * Undoes onItemClick: it resets the additional KT, clears the marked products and hides
     * upMark.
     */
    private fun clearPreview() {
        ordersViewModel.clearAdditionalKt()
        plantsInInventory.updateProducts(emptyList())
        binding.upMark.visibility = View.GONE
    }
}
