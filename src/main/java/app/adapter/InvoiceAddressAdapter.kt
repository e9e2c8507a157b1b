/*
 * Lists invoice addresses as radio buttons and keeps one chosen address across rebinding and list
 * updates. The chosen address is kept as a value and compared by equality on bind. selectedView
 * points at the button currently checked, so it can be unchecked when another one is tapped. A tap
 * records both, then calls onAddressClickListener with no arguments, and callers read the choice
 * through getSelectedAddress.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.util2.uncheck
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.InvoiceAddress
import com.dynatrace.android.callback.Callback

class InvoiceAddressAdapter(
    private var addressList: List<InvoiceAddress>,
    private val onAddressClickListener: () -> Unit
): RecyclerView.Adapter<InvoiceAddressAdapter.InvoiceAddressViewHolder>() {

    private var selectedView: RadioButton? = null
    private var selectedAddress: InvoiceAddress? = null

    fun getSelectedAddress() : InvoiceAddress? = selectedAddress
    fun updateAddresses(filteredAddressList: List<InvoiceAddress>) {
        // The old button is unchecked before the lists are swapped. selectedAddress is kept, so if
        // the new list contains an equal address, that row is checked again when it is bound.
        selectedView?.uncheck()
        this.addressList = filteredAddressList
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: InvoiceAddressViewHolder, position: Int) {
        holder.also {
            it.radioButton.text = addressList[position].streetName
            // This explicit set clears a check left behind by a recycled holder.
            it.radioButton.isChecked = addressList[position] == selectedAddress
            if (it.radioButton.isChecked) selectedView = it.radioButton
            it.radioButton.setOnClickListener { v ->
                Callback.onClick_ENTER(v)
                try {
                    onAddressClicked(it, position)
                } finally {
                    Callback.onClick_EXIT()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : InvoiceAddressViewHolder =
        InvoiceAddressViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.invoice_address_search_item,
                parent,
                false
            )
        )

    override fun getItemCount() = addressList.size

    private fun onAddressClicked(holder: InvoiceAddressViewHolder,position: Int) {
        // Tapping the same button again does not uncheck it.
        if (selectedView != holder.radioButton) {
            selectedView?.uncheck()
        }
        selectedView = holder.radioButton
        selectedAddress = addressList[position]
        onAddressClickListener()
    }

    class InvoiceAddressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val radioButton : RadioButton = view.findViewById(ViewIds.invoice_address_search_item)
    }
}
