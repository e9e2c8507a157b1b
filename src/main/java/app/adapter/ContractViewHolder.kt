/*
 * Holds the views of one contract row, each looked up once by id when the holder is built, so
 * binding code reads them as fields instead of searching the layout on every bind.
 */
package app.adapter

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import br.com.quaroro.netapp.presentation.view.components.CustomShimmer

class ContractViewHolder(customView: View) : RecyclerView.ViewHolder(customView) {
    val contractNumberText: TextView = customView.findViewById(ViewIds.contract_number_text_view)
    val addressText: TextView = customView.findViewById(ViewIds.address_text_view)
    val productsText: TextView = customView.findViewById(ViewIds.products_text_view)
    val canceledText:TextView = customView.findViewById(ViewIds.contract_canceled_text_view)
    val errorText: TextView = customView.findViewById(ViewIds.contract_error_text_view)
    /**
     * Looked up as AppCompatRadioButton, which extends RadioButton, and exposed through the plain
     * RadioButton type.
     */
    val selectRadioButton: RadioButton = customView.findViewById<AppCompatRadioButton>(ViewIds.select_contract_radio_button)
    val shimmer: CustomShimmer = customView.findViewById(ViewIds.contract_item_custom_shimmer)
}
