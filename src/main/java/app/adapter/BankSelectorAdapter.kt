/*
 * Lists banks, narrows them with a text query and tracks one selected row. The constructor list
 * stays as the unchanged source, and rows are drawn from a working copy that filter rebuilds.
 * Tapping a row checks its radio button, records the new position through setSelectedPosition
 * (which redraws the previously selected row) and then passes the bank to onBankSelected.
 */
package app.adapter

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Bank
import com.dynatrace.android.callback.Callback

class BankSelectorAdapter(
    private val dataset: ArrayList<Bank>,
    private val onBankSelected: (Bank) -> Unit
) : RecyclerView.Adapter<BankViewHolder>() {

    /**
     * Copy made at construction. filter clears and refills it from dataset, so changes made to
     * dataset afterwards only show up after the next filter call.
     */
    private val internalDataset: ArrayList<Bank> = ArrayList(dataset)
    private var selectedPosition: Int = RecyclerView.NO_POSITION
    private var previousPosition: Int = RecyclerView.NO_POSITION

    fun setSelectedPosition(position: Int) {
        previousPosition = selectedPosition
        selectedPosition = position
        val quantity =  internalDataset.size
        // Only the old row is redrawn, because the click handler checks the new row's button
        // directly. NO_POSITION (-1) and indexes past the current list size are skipped.
        if(previousPosition in 0 until quantity) {
            notifyItemChanged(previousPosition)
        }
    }

    fun filter(query: String?) {
        Log.d("THI", "filterBy called: $query")
        internalDataset.clear()
        // Both positions are reset because row indexes no longer match once the list is rebuilt.
        previousPosition = RecyclerView.NO_POSITION
        selectedPosition = RecyclerView.NO_POSITION
        if (query == null) {
            internalDataset.addAll(dataset)
        } else {
            // A bank matches on its name, case-insensitively, or, when the query is all digits, on
            // its code padded to three digits. For example, code "1" becomes "001" and matches the
            // query "01".
            internalDataset.addAll(dataset.filter { bank ->
                bank.nome.contains(query, ignoreCase = true) ||
                    if (TextUtils.isDigitsOnly(query)) bank.codigo.padStart(3, '0').contains(query) else false
            })
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val bank = internalDataset[position]
        holder.bind(bank)
        holder.itemView.setOnClickListener { v ->
            Callback.onClick_ENTER(v)
            try {
                // Tapping the row that is already selected changes nothing and calls no callback.
                if (selectedPosition == position) return@setOnClickListener
                holder.itemView.findViewById<AppCompatRadioButton>(ViewIds.select_bank_radio_button).also {
                    it.isChecked = true
                }
                setSelectedPosition(position)
                onBankSelected(bank)
            } finally {
                Callback.onClick_EXIT()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        return BankViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_bank_selector,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = internalDataset.size
}
