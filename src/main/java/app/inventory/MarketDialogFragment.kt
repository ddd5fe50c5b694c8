package app.inventory

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import com.bumptech.glide.Glide
import com.example.app.domain.model.Plant
import com.example.app.domain.model.PlantCategory
import com.soldalio.greenempire.R
import app.corners.RoundedCornerProvider
import app.databinding.DialogFragmentMarketBinding
import app.databinding.LayoutSellPlantQuantityPickerBinding
import app.ui.detail.ActionClickListener
import app.ui.detail.CancelClickListener
import app.ui.detail.InfoPopup
import app.ui.detail.SliderChangeListener
import app.format.ValueFormatter
import app.helpers.PlantsInInventoryViewModel
import app.domain.inventory.InventoryEntry
import app.market.MarketItemObserver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.panel.FloatingPanelView
import app.ui.panel.applyDialogStyle
import app.ui.panel.PanelListener
import ui.market.PlantMarketListController
import app.domain.repository.InventoryRepository
import app.quest.ResourceProvider

/**
 * Market dialog: lists the plants in the inventory and opens a sell dialog for a clicked plant.
 */
class MarketDialogFragment : DialogFragment(), PanelListener, MarketItemObserver {
    private lateinit var panel: FloatingPanelView

    private val marketViewModel: MarketViewModel by viewModel()
    private val inventoryViewModel: PlantsInInventoryViewModel by viewModel()
    private val values: ResourceProvider by inject()
    private val valueFormatter: ValueFormatter by inject()
    private val cornerProvider: RoundedCornerProvider by inject()
    private val infoPopup: InfoPopup by inject()
    private val inventory: InventoryRepository by inject()
    private val clickGate: ClickGate by inject()
    private lateinit var marketList: PlantMarketListController
    private lateinit var binding: DialogFragmentMarketBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dlg = super.onCreateDialog(savedInstanceState)
        dlg.window?.apply {
            // The entry animation is set on the dialog window's attributes; if the dialog has no
            // window yet, this step is skipped and the default animation applies.
            attributes?.windowAnimations = R.style.DialogAnimation
        }
        return dlg
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dialog style is applied before super.onCreate, so it is in place before
        // onCreateDialog and onCreateView run.
        applyDialogStyle()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        // The floating panel supplies the title bar and tint, and `binding.root` is placed inside
        // it below, so the panel's root becomes the fragment's view.
        panel = FloatingPanelView(inflater, container, clickGate, cornerProvider)
        panel.setMessage(values.getString(R.string.market_title))
        panel.setTint(values.getColor(R.color.deep_orange_500))

        // Inflated without attaching to the container, because the panel, not the container,
        // becomes its parent.
        binding = DialogFragmentMarketBinding.inflate(inflater, container, false)
        val productListContainer = binding.productListContainer
        // The list controller builds its own view, which is then added to the product container by
        // hand.
        marketList = PlantMarketListController(inflater, productListContainer, valueFormatter, clickGate)
        productListContainer.addView(marketList.root)

        panel.setContent(binding.root)

        return panel.root
    }

    override fun onStart() {
        super.onStart()
        // The fragment registers itself with the panel and the list while started and unregisters
        // in onStop, so the add and remove calls stay paired across repeated start and stop
        // cycles.
        panel.addItem(this)
        marketList.addItem(this)
    }

    override fun onStop() {
        super.onStop()
        panel.removeItem(this)
        marketList.removeItem(this)
    }

    /**
     * Long clicks on market items have no effect in this dialog.
     */
    override fun onItemLongClicked(item: InventoryEntry) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view lifecycle owner is read once, so the launch and the lifecycle it repeats on
        // belong to the same view.
        val viewLifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // starts again on the next start, so the list does not receive items while hidden.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                inventoryViewModel.plants.collect { items -> marketList.submitItems(items) }
            }
        }
    }

    /**
     * Closing the panel dismisses the whole dialog fragment.
     */
    override fun onClose() {
        dismiss()
    }

    /**
     * Clicking a market item opens a dialog for choosing how many of the plant to sell.
     */
    override fun onItemClicked(item: InventoryEntry) {
        val viewLifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            val context = requireContext()
            val plant = item.plant
            // The stock count sets the slider's upper bound and so the largest quantity that can
            // be sold.
            val availablePlantCount = inventory.getCount(item.plant.lowerCaseId)
            val sellConfirm = { dialog: AlertDialog, plant: Plant, quantity: Int, pricePerGram: Int ->
                marketViewModel.viewModelScope.launch {
                    marketViewModel.sellPlants(plant, quantity, pricePerGram)
                }
                dialog.dismiss()
            }

            // Shared with the dialog's action button and slider listeners
            val selectedQuantity = Ref.IntRef()
            selectedQuantity.element = 1
            // Flowers sell for a smaller share of the plant's price
            val priceFactor = if (plant.category == PlantCategory.FLOWER) 0.1f else 0.175f
            val salePrice = Ref.IntRef()
            // The starting price is for one plant. For example, a non-flower priced 100 gives 100
            // × 0.175 = 17.5, which toInt truncates to 17. A flower priced 100 gives 10.
            salePrice.element = (plant.price * priceFactor * selectedQuantity.element).toInt()

            val builder = AlertDialog.Builder(context, R.style.Light_Dialog)
            val pickerBinding = LayoutSellPlantQuantityPickerBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )
            // The plant's asset path is appended to the app-asset file URI, so Glide loads the
            // icon from the APK's assets.
            Glide.with(context).load("file:///android_asset/" + plant.iconAssetPath).into(pickerBinding.plantImage)
            pickerBinding.plantName.text = plant.name
            builder.setView(pickerBinding.root)
            val sellDialog = builder.create()
            // A transparent window background leaves only the picker layout's own background
            // visible.
            sellDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            sellDialog.show()

            // The close button only cancels the sell dialog; it does not start a sale.
            ClickOperatorOwner.ClickBinder.bindClick(infoPopup, pickerBinding.closeButton, CancelClickListener(sellDialog, 1))
            ClickOperatorOwner.ClickBinder.bindClick(infoPopup,
                pickerBinding.actionButton,
                ActionClickListener(sellConfirm, sellDialog, plant, selectedQuantity, salePrice)
            )

            // A lone plant leaves no range to choose from (the slider needs valueFrom < valueTo and
            // throws when drawn otherwise): the slider is hidden and that one plant is sold.
            pickerBinding.seekbar.isVisible = availablePlantCount > 1
            // valueFrom and valueTo are set before value, so the starting quantity of 1 lies
            // inside the range whenever at least one plant is in stock.
            pickerBinding.seekbar.valueFrom = 1.0f
            pickerBinding.seekbar.valueTo = availablePlantCount.toFloat()
            pickerBinding.seekbar.value = selectedQuantity.element.toFloat()
            pickerBinding.sliderTopLabel.text = pickerBinding.seekbar.value.toInt().toString()
            // The bottom label shows the starting price through the shared formatter's gram
            // format.
            pickerBinding.sliderBottomLabel.text = infoPopup.valueFormatter.formatGrams(salePrice.element)

            // The labels can only be placed next to the slider once it has been laid out
            pickerBinding.root.doOnLayout {
                // Without the slider (a lone plant) they stay where the layout puts them
                if (!pickerBinding.seekbar.isVisible) return@doOnLayout
                // Both labels are positioned against the laid-out slider by the shared info popup.
                infoPopup.positionLabel(pickerBinding.seekbar, pickerBinding.sliderTopLabel)
                infoPopup.positionLabel(pickerBinding.seekbar, pickerBinding.sliderBottomLabel)
            }
            // Moving the slider rewrites `selectedQuantity` and `salePrice` in place using the
            // same `priceFactor`, which keeps the labels and the action button consistent.
            pickerBinding.seekbar.addOnChangeListener(
                SliderChangeListener(selectedQuantity, salePrice, plant, priceFactor, pickerBinding, infoPopup)
            )
        }
    }

}
