/*
 * Spinner adapter for InventoryEntry items that shows each entry's plant name. getView renders the
 * closed spinner with layout_spinner_view, and getDropDownView renders each list row with
 * layout_spinner_drop_down_view. Both inflate a new data binding per call and read the item from
 * ArrayAdapter's own list.
 */
package app.ui3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutSpinnerViewBinding
import app.databinding.LayoutSpinnerDropDownViewBinding
import app.quest.ResourceProvider
import app.domain.inventory.InventoryEntry
import com.soldalio.greenempire.R

/**
 * Both view methods are overridden, so ArrayAdapter never inflates from its own resource and -1 is
 * never used as a layout id.
 */
class SpinnerAdapter(context: Context, private val values: ResourceProvider) : ArrayAdapter<InventoryEntry>(context, -1) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: LayoutSpinnerDropDownViewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_spinner_drop_down_view, parent, false)

        // ArrayAdapter.getItem returns null for a stored null element, and this line turns that
        // into a plain Exception.
        val item: InventoryEntry = getItem(position) ?: throw Exception()
        binding.textView.text = item.plant.name

        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: LayoutSpinnerViewBinding = DataBindingUtil.inflate<LayoutSpinnerViewBinding>(layoutInflater, R.layout.layout_spinner_view, parent, false)

        val item: InventoryEntry = getItem(position) ?: throw Exception()

        binding.textView.text = item.plant.name

        return binding.root
    }
}
