/*
 * Shows one bank row: the bank's name, its code padded to three digits, and a radio button that
 * starts unchecked.
 */
package app.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import br.com.quaroro.netapp.domain.model.Bank

class BankViewHolder(bank: View) : RecyclerView.ViewHolder(bank) {
    fun bind(model: Bank) {
        itemView.findViewById<TextView>(ViewIds.select_bank_name).text = model.nome
        // Codes shorter than three characters get leading zeros, so "1" shows as "001"; longer
        // codes are left as they are.
        itemView.findViewById<TextView>(ViewIds.select_bank_number).text =
            model.codigo.padStart(3, '0')
        itemView.findViewById<AppCompatRadioButton>(ViewIds.select_bank_radio_button).isChecked = false
    }
}
