/*
 * Forwards a long press on a plant row to onFulfillClick as the row's current adapter position,
 * which is read when the press happens.
 */
package app.ui.plants

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Long press on a plant row: hands the row's adapter position to the callback (none while the row
 * is being removed) and consumes the press, so no click follows it.
 */
class PlantLongClickListener(
    private val onFulfillClick: (Int) -> Unit,
    private val holder: RecyclerView.ViewHolder,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        if (holder.adapterPosition != RecyclerView.NO_POSITION) onFulfillClick(holder.adapterPosition)
        return true
    }
}
