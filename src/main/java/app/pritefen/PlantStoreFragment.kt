/*
 * Shows the plant store as a dialog in which a floating panel wraps a layout holding an inventory
 * grid, a category selector and a product list. Picking a category loads plants through
 * PlantStoreViewModel. Tapping a product opens a quantity picker whose buy button runs
 * PurchaseDialogCallback. Listeners are attached in onStart and detached in onStop, and
 * onViewCreated starts the jobs that copy view model flows into the views. The view fields are
 * lateinit and set in onCreateView, so nothing may read them before it runs.
 */
package app.pritefen

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.example.app.domain.model.Plant
import com.soldalio.greenempire.R
import app.clicks.ClickOperatorOwner.ClickBinder
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.clicks.CooldownClickGate
import app.databinding.DialogFragmentPlantStoreBinding
import app.databinding.LayoutPlantStorePlantQuantityPickerBinding
import app.corners.RoundedCornerProvider
import app.domain.repository.InventoryRepository
import app.format.ValueFormatter
import pelvorio.GardenItem
import pelvorio.GardenListView
import pelvorio.OnItemClickListener
import app.helpers.PlantCategoryViewModel
import app.helpers.PlantsInInventoryViewModel
import app.plantlist.PlantListView
import app.quest.ResourceProvider
import app.toast.ToastCreatorImpl
import app.toast.ToastSinkDelegate
import app.ui.categories.CategoryItem
import app.ui.categories.PlantCategoryListener
import app.ui.categories.PlantCategorySelectorView
import app.ui.detail.ConfirmClickListener
import app.ui.detail.DismissDialogClickListener
import app.ui.detail.InfoPopup
import app.ui.detail.ItemClickListener
import app.ui.detail.MultiActionClickListener
import app.ui.detail.QuantityAdjustListener
import app.ui.detail.QuantityClickListener
import app.ui.detail.QuantityStepListener
import app.ui.detail.QuantityWatcher
import app.ui.panel.FloatingPanelView
import app.ui.panel.applyDialogStyle
import app.ui.panel.PanelListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlantStoreFragment : DialogFragment(), ClickOperatorOwner, PanelListener, OnItemClickListener,
    PlantCategoryListener {

    /**
     * Koin creates this view model on first access, one instance per fragment ViewModelStore. The
     * action, callback and job classes read it through this internal property.
     */
    internal val storeViewModel: PlantStoreViewModel by viewModel()
    /**
     * Unlike storeViewModel, these hold the Lazy itself, so readers go through .value, and nothing
     * is resolved until the first such read.
     */
    internal val categoryViewModel: Lazy<PlantCategoryViewModel> = viewModel()
    internal val inventoryViewModel: Lazy<PlantsInInventoryViewModel> = viewModel()
    /**
     * Internal because PurchaseDialogCallback reads its warning string from it.
     */
    internal val resourceProvider: ResourceProvider by inject()
    private val priceFormatter: ValueFormatter by inject()
    private val cornerProvider: RoundedCornerProvider by inject()
    private val inventory: InventoryRepository by inject()
    /**
     * onClick reads its valueFormatter and passes it as the first argument to every
     * ClickBinder.bindClick call in the picker.
     */
    private val infoPopup: InfoPopup by inject()

    /**
     * Created in onCreateView and used again in onStart and onStop, so those callbacks rely on the
     * view having been created first.
     */
    private lateinit var panel: FloatingPanelView
    /**
     * Replaced each time the view is created. The view lifecycle jobs write to it, which is why
     * they run in the view's scope.
     */
    internal lateinit var binding: DialogFragmentPlantStoreBinding
    internal lateinit var plantCategorySelector: PlantCategorySelectorView
    internal lateinit var productList: GardenListView
    internal lateinit var plantGrid: PlantListView
    /**
     * One gate is shared by the panel, the grid, the selector, the list and getClickOperator, so a
     * click anywhere starts the cooldown for all of them. Reading resourceProvider here
     * resolves that injection when the fragment is constructed, before onCreate.
     */
    private val cooldownClickGate = CooldownClickGate(resourceProvider.getShortDuration())
    /**
     * Built at construction, like the gate. MessageLifecycleJob shows the store's messages through
     * toastSink, which wraps this creator.
     */
    internal val toastCreator: ToastCreatorImpl = ToastCreatorImpl (resourceProvider)
    internal val toastSink: ToastSinkDelegate = ToastSinkDelegate(toastCreator)

    /**
     * applyDialogStyle runs before super.onCreate, so the style is set ahead of the base class's
     * own setup.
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
        // The panel gets the shared click gate and the corner provider. Its title and tint are set
        // before any content is placed in it.
        panel = FloatingPanelView(inflater, container, cooldownClickGate, cornerProvider)
        panel.setMessage(this.resourceProvider.getString(R.string.plant_store_title))
        panel.setTint(this.resourceProvider.getColor(R.color.green_500))

        // attachToParent is false because the root is later handed to panel.setContent, which
        // places it; attaching here as well would add it to the container twice.
        binding = DataBindingUtil.inflate<DialogFragmentPlantStoreBinding>(
            inflater, R.layout.dialog_fragment_plant_store, container, false
        )
        // The grid, the selector and the list all receive the same formatter and click gate, so
        // prices render alike and all of them share one cooldown.
        plantGrid = PlantListView(
            inflater,
            this.binding.inventoryContainer,
            this.resourceProvider,
            this.priceFormatter,
            this.cooldownClickGate
        )
        // Each subview is inflated against its container for layout params but not attached, so it
        // must be added explicitly.
        binding.inventoryContainer.addView(plantGrid.root)
        plantCategorySelector = PlantCategorySelectorView(
            inflater,
            this.binding.selectorContainer,
            resourceProvider,
            priceFormatter,
            this.cooldownClickGate
        )
        binding.selectorContainer.addView(plantCategorySelector.root)

        productList = GardenListView(
            inflater,
            this.binding.productListContainer,
            resourceProvider,
            priceFormatter,
            this.cooldownClickGate
        )
        binding.productListContainer.addView(productList.root)

        // The panel wraps binding.root, and it is the panel's root that is returned, so the
        // fragment's view is the panel rather than the layout inflated above.
        panel.setContent(binding.root)
        return panel.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // window can be null, and then the custom animation is skipped rather than failing.
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    /**
     * Builds and shows a new quantity picker on every tap, with its own binding and its own
     * IntRef. Nothing is reused between taps.
     */
    override fun onClick(product: GardenItem) {
        val popup = this.infoPopup
        val fragment = this
        val context = this.requireContext()
        val plant = product.plant

        // Shared with the quantity buttons
        val quantity = Ref.IntRef()
        // Starts at 1, so the dialog opens with one unit and the total below equals the unit
        // price, e.g. a price of 40 shows formatGrams(40).
        quantity.element = 1

        val builder = AlertDialog.Builder(context, R.style.Light_Dialog)
        val inflater = LayoutInflater.from(context)
        val layoutId = R.layout.layout_plant_store_plant_quantity_picker
        // This local binding shadows the fragment's binding for the rest of onClick. It is
        // inflated without a parent because the AlertDialog hosts it through setView.
        val binding = DataBindingUtil.inflate<LayoutPlantStorePlantQuantityPickerBinding>(inflater, layoutId, null, false)

        Glide.with(context).load("file:///android_asset/" + plant.iconAssetPath).into(binding.iconView)

        binding.plantNameLabel.text = plant.name
        binding.quantityInput.setText(quantity.element.toString())

        // QuantityWatcher is added before the doAfterTextChanged watcher below. Input that is not
        // a whole number, including an empty field, sets the shared quantity to 0.
        binding.quantityInput.addTextChangedListener(
            QuantityWatcher(
                binding,
                plant,
                popup
            )
        )
        // A typed quantity is where the plus and minus buttons step from.
        binding.quantityInput.doAfterTextChanged { quantity.element = it.toString().toIntOrNull() ?: 0 }
        // This total is computed once for the starting quantity.
        binding.totalPrice.text = popup.valueFormatter.formatGrams(plant.price * quantity.element)

        builder.setView(binding.root)
        val dialog = builder.create()
        // Transparent window background
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // show() runs before the click bindings. The close listener and the buy listener hold this
        // same dialog so they can dismiss it.
        dialog.show()

        ClickBinder.bindClick(
            popup, binding.closeButton, DismissDialogClickListener(
                dialog,
                2
            )
        );

        // The callback launches in the view lifecycle scope, so a purchase that is still suspended
        // is cancelled if the store's view is destroyed.
        ClickBinder.bindClick(
            popup,
            binding.buyButton,
            ConfirmClickListener(binding, {
                // This quantity parameter shadows the outer IntRef and is the value passed into
                // the purchase.
                alertDialog: AlertDialog,
                p: Plant,
                quantity: Int
                ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // The trailing () calls the operator invoke immediately, and the instance is
                    // not kept.
                    PurchaseDialogCallback(
                        p,
                        quantity,
                        fragment,
                        alertDialog
                    )()
                }
            }, dialog, plant)
        );

        // All six step buttons share the IntRef, so each step starts from the last typed or
        // stepped quantity.
        ClickBinder.bindClick(
            popup,
            binding.minus1Button,
            QuantityAdjustListener(quantity, binding, 0)
        );

        ClickBinder.bindClick(
            popup,
            binding.minus5Button,
            MultiActionClickListener(quantity, binding, 1)
        );

        ClickBinder.bindClick(
            popup,
            binding.minus10Button,
            QuantityClickListener(quantity, binding, 1)
        );

        ClickBinder.bindClick(
            popup,
            binding.plus1Button,
            ItemClickListener(quantity, binding, 0)
        );

        ClickBinder.bindClick(
            popup,
            binding.plus5Button,
            QuantityStepListener(quantity, binding, 0)
        );

        ClickBinder.bindClick(
            popup,
            binding.plus10Button,
            QuantityAdjustListener(quantity, binding, 1)
        );
    }

    /**
     * Every selection starts a separate load, and earlier loads are not cancelled, so the list
     * ends up as whichever load emits last.
     */
    override fun onCategorySelected(item: CategoryItem) {
        val vm = this.storeViewModel

        val category = item.plantCategory

        // viewModelScope is not tied to the view, so loading continues when the view is torn down
        // and stops only when the view model is cleared.
        vm.viewModelScope.launch {
            LoadPlantsAction(category, vm)()
        }
    }

    override fun onStart() {
        super.onStart()
        // Listeners are registered here and removed in onStop, so callbacks arrive only while the
        // fragment is started; the two lists must stay matched.
        this.panel.addItem(this)
        this.plantCategorySelector.addItem(this)
        this.productList.addItem(this)
    }

    /**
     * Removes the listeners in the same order that onStart adds them.
     */
    override fun onStop() {
        super.onStop()
        this.panel.removeItem(this)
        this.plantCategorySelector.removeItem(this)
        this.productList.removeItem(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These jobs use the view lifecycle scope because they write to binding, which belongs to
        // the current view and is replaced when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects while the view is at least started and restarts each time it starts again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // formatGrams receives the raw count of item "100", using the same formatter the
                // picker uses for its totals.
                storeViewModel.ktBalance.collect { balance ->
                    // Show the new balance.
                    binding.ktLabel.text = priceFormatter.formatGrams(balance)
                }
            }
        }

        // Each job gets its own coroutine because each collect suspends until cancelled. If they
        // shared one coroutine, every job after the first would never start.
        viewLifecycleOwner.lifecycleScope.launch {
            ProductListLifecycleJob(this@PlantStoreFragment).run()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            MessageLifecycleJob(this@PlantStoreFragment).run()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            CategoryLifecycleJob(this@PlantStoreFragment).run()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            InventoryLifecycleJob(this@PlantStoreFragment).run()
        }

        // This is the fragment's own scope, not the view's, so the toast job outlives a destroyed
        // view and ends only with the fragment.
        lifecycleScope.launch {
            ToastLifecycleJob(this@PlantStoreFragment).run()
        }
    }

    /**
     * Returns the same gate the views use, so clicks bound through ClickOperatorOwner share the
     * cooldown.
     */
    override val clickOperator: ClickGate get() {
        return this.cooldownClickGate
    }

    override fun onClose() {
        // Back closes the whole store dialog, not just the open panel.
        dismiss()
    }
}
