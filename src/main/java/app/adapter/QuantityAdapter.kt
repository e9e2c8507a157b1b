/*
 * Shows quantityCount consecutive numbers, starting at startQuantity, as checkable items, with
 * only the selected one checked. The starting value is reported to the callback as soon as the
 * adapter is built. Tapping an unchecked item stores it, reports it and rebinds every row, which
 * moves the check.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import br.com.quaroro.netapp.R

class QuantityAdapter(
    private val quantityCount: Int,
    private val startQuantity:Int,
    private val onSelectQuantity: ((Int) -> Unit)

) : RecyclerView.Adapter<QuantityAdapter.QuantityViewHolder>() {

    private var selectedQuantity: Int

    init {
        // The callback runs during construction, before any view exists, so the caller gets the
        // initial value without a tap.
        onSelectQuantity.invoke(startQuantity)
        selectedQuantity = startQuantity
    }

    fun getSelectedQuantity(): Int = selectedQuantity

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): QuantityViewHolder {
        return QuantityViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_select_quantity, viewGroup, false)
        )
    }


    override fun getItemCount(): Int = quantityCount

    /**
     * For example, startQuantity 1 and quantityCount 5 show the numbers 1 to 5.
     */
    override fun onBindViewHolder(holder: QuantityViewHolder, position: Int) {
        val actualPosition = startQuantity + position
        holder.bindQuantity(actualPosition)
    }


    inner class QuantityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindQuantity(quantity: Int) {
            // The selected item is also disabled, so it cannot be clicked again and only unchecked
            // items respond.
            val isChecked = getSelectedQuantity() == quantity
            itemView.findViewById<CheckedTextView>(ViewIds.select_quantity_item_number_text).isChecked =
                isChecked
            itemView.findViewById<CheckedTextView>(ViewIds.select_quantity_item_number_text).isEnabled =
                !isChecked
            itemView.findViewById<CheckedTextView>(ViewIds.select_quantity_item_number_text).text =
                quantity.toString()
            itemView.findViewById<CheckedTextView>(ViewIds.select_quantity_item_number_text).setOnClickListener {
                // Only unchecked items are enabled, so this toggle checks the tapped item and the
                // branch below runs.
                itemView.findViewById<CheckedTextView>(ViewIds.select_quantity_item_number_text).isChecked =
                !itemView.findViewById<CheckedTextView>(ViewIds.select_quantity_item_number_text).isChecked
                if (itemView.findViewById<CheckedTextView>(ViewIds.select_quantity_item_number_text).isChecked) {
                    selectedQuantity = quantity
                    onSelectQuantity.invoke(quantity)
                    // A full rebind is needed so the previously selected row is unchecked and
                    // enabled again.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
