/*
 * Shows contracts as single-choice radio rows and keeps one selection stable across recycled
 * views. onBindViewHolder checks a row when its contract equals selectedContract, and it keeps
 * selectedButton pointing at the radio button currently showing that contract. onContractClicked
 * unchecks the previously tracked button, records the new button and contract, and passes the
 * contract to the callback. Contracts without allowRedemption hide the radio button and show a
 * locked layout with the same description.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.util2.uncheck
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.Contract

class ContractAdapter(
        private var contracts: List<Contract>,
        private val onAddressClickListener: (contract: Contract) -> Unit) : RecyclerView.Adapter<ContractAdapter.ContractViewHolder>() {

    /**
     * The RadioButton currently showing selectedContract, or null when no bound row shows it; the
     * next click unchecks it.
     */
    private var selectedButton: RadioButton? = null
    var selectedContract: Contract? = null

    class ContractViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val radioButton: RadioButton = view.findViewById(ViewIds.contract_number_item)
        val lockedText: TextView = view.findViewById(ViewIds.contract_number_locked_text)
        val lockedLayout: ConstraintLayout = view.findViewById(ViewIds.contract_number_locked_parent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_contract_number, parent, false)
        return ContractViewHolder(view)
    }

    override fun onBindViewHolder(holder: ContractViewHolder, position: Int) {
        holder.radioButton.text = contracts[position].formattedDescription
        val isSelected = contracts[position] == selectedContract
        holder.radioButton.isChecked = isSelected
        if (isSelected) {
            selectedButton = holder.radioButton
        } else if (selectedButton == holder.radioButton) {
            selectedButton = null
        }
        holder.radioButton.setOnClickListener { onContractClicked(it, holder, position) }
        // Contracts that don't allow redemption show the locked row instead of the radio button
        holder.radioButton.isVisible = contracts[position].allowRedemption
        holder.lockedLayout.isVisible = !contracts[position].allowRedemption
        holder.lockedText.text = contracts[position].formattedDescription
    }

    override fun getItemCount() = contracts.size

    private fun onContractClicked(view: View?, holder: ContractViewHolder, position: Int) {
        // Clicking the already tracked button skips the uncheck so it stays checked.
        if (selectedButton != holder.radioButton) {
            selectedButton?.uncheck()
        }
        selectedButton = holder.radioButton
        selectedContract = contracts[position]
        onAddressClickListener.invoke(contracts[position])
    }
}
