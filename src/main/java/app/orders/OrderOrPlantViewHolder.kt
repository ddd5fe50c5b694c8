/*
 * Binds one list row, either an order summary or a plant in stock, and picks the binding cast and
 * the click wiring by variant. The constructor wires listeners once. Order rows send a row click
 * to onItemClick and the fulfil button to onFulfillOrLongClick. Plant rows send a click to
 * onItemClick and a long click to onFulfillOrLongClick. bind then fills the row from an OrderItem
 * or an InventoryEntry, and click listeners are bound with this holder as the ClickOperatorOwner.
 */
package app.orders

import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.databinding.LayoutPlantGridItemBinding
import app.databinding.LayoutOrderListItemBinding
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.domain.inventory.InventoryEntry
import app.ui.adapter.BindingViewHolder
import app.ui.detail.ItemClickListener
import app.ui.detail.QuantityStepListener
import app.ui.plants.PlantLongClickListener
import app.ui2.underline
import com.bumptech.glide.Glide
import com.soldalio.greenempire.R

// Serves both order rows (variant 0) and inventory rows (other variants).
class OrderOrPlantViewHolder(
    viewType: Int,
    parent:ViewGroup,
    private val values:ResourceProvider,
    private val valueFormatter: ValueFormatter,
    private val clickGate: ClickGate,
    onItemClick: (Int) -> Unit,
    onFulfillOrLongClick: (Int) -> Unit,
    private val variant: Int
) : BindingViewHolder<Any, ViewDataBinding>(viewType,parent), ClickOperatorOwner{

    /**
     * bind checks only this constant, so every other variant is bound as a plant row.
     */
    companion object {
        const val ORDER_VARIANT = 0
    }
    /**
     * Any variant other than 1 expects LayoutOrderListItemBinding; 1 expects LayoutPlantGridItemBinding, whose
     * long-click reports the position through onFulfillOrLongClick.
     */
    init{
        // The binding is cast to the layout this variant expects; a binding of any other layout
        // throws ClassCastException here, before any bind.
        if (variant != 1) {
            val orderBinding = binding as LayoutOrderListItemBinding
            setClickListener(orderBinding.root,
                ItemClickListener(onItemClick, this, 2))
            setClickListener(orderBinding.fulfillButton,
                QuantityStepListener(onFulfillOrLongClick, this, 1))

        } else {
            val entryBinding = binding as LayoutPlantGridItemBinding
            setClickListener(entryBinding.root, ItemClickListener(onItemClick, this, 3))
            // The long click is set straight on the view rather than through setClickListener.
            entryBinding.root.setOnLongClickListener(PlantLongClickListener(onFulfillOrLongClick, this))
        }


    }

    /**
     * The item's type must match the variant: OrderItem for ORDER_VARIANT and InventoryEntry
     * otherwise, or the cast throws.
     */
    override fun bind(item: Any) {
        when(variant){
            ORDER_VARIANT -> {
                val order = item as OrderItem
                val orderBinding = binding as LayoutOrderListItemBinding
                orderBinding.clientNameLabel.setText(order.clientName)
                // Builds one line per product, each ending in a newline, so the text keeps a
                // trailing newline; with no products the label shows empty text.
                val productBuilder = SpannableStringBuilder("")
                for (product in order.products){
                    val productName = product.displayName
                    val quantity = product.quantity
                    val has = product.has

                    val str = "$quantity x $productName\n"
                    // Missing products get a red span over their whole line, newline included.
                    if (!has) {
                        val color = values.getColor(R.color.red_900)
                        val span = ForegroundColorSpan(color)
                        val start = productBuilder.length
                        productBuilder.append(str)
                        val end = productBuilder.length
                        // For "2 x Rose\n" starting at 0 the span covers 0 to 9; the exclusive end
                        // keeps the next product's text out of the span.
                        productBuilder.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    } else {
                        productBuilder.append(str)
                    }
                }
                orderBinding.textLabel.setText(productBuilder.underline())
                // totalCost is shown through formatGrams after the localized "total" label.
                orderBinding.totalPriceLabel.setText((values.getString(R.string.total) + ": " + valueFormatter.formatGrams(order.totalCost)))
            }
            else -> {
                val entry = item as InventoryEntry
                val entryBinding = binding as LayoutPlantGridItemBinding
                entryBinding.amountLabel.setText(valueFormatter.formatInteger(entry.quantity))
                entryBinding.nameLabel.setText(entry.plant.name)
                // set image
                val requestManager = Glide.with(entryBinding.root)
                val uri = "file:///android_asset/" + entry.plant.iconAssetPath
                requestManager
                    .asDrawable()
                    .load(Uri.parse(uri))
                    .into(entryBinding.imageView)
            }
        }
    }
    /**
     * Every variant returns the same clickGate.
     */
    override val clickOperator: ClickGate get() {
        return when(variant){
            ORDER_VARIANT -> {
                clickGate
            }
            else -> {
                clickGate
            }
        }
    }

    /**
     * Binds through ClickOperatorOwner.ClickBinder with this holder as owner, whose clickOperator
     * is clickGate for every variant.
     */
    fun setClickListener(view:View, listener: View.OnClickListener){
        when(variant){
            ORDER_VARIANT -> {
                ClickOperatorOwner.ClickBinder.bindClick(this, view , listener)
            }
            else -> {
                ClickOperatorOwner.ClickBinder.bindClick(this, view, listener)
            }
        }
    }

}
