/*
 * Shows a list of bills, one row per bill, with each row showing only the bill's amount. The list
 * is fixed at construction. RecyclerView inflates a row in onCreateViewHolder and then fills it
 * from the bill at that position in onBindViewHolder.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.util2.formatCurrency
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Bill

class LastBillAdapter(
    private val bills: List<Bill>
) : RecyclerView.Adapter<LastBillAdapter.BillViewHolder>() {

    inner class BillViewHolder(
        private val itemRoot: View
    ) : RecyclerView.ViewHolder(itemRoot) {

        fun bind(bill: Bill) {
            // The amount goes through formatCurrency and gets the suffix " /mês", so each row
            // reads as a monthly price.
            itemRoot.findViewById<TextView>(ViewIds.tv_price).text =
                "${formatCurrency(bill.amount)} /mês"
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BillViewHolder {
        // Passing false leaves attaching the row to the RecyclerView itself, while the parent
        // still provides the layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_last_bill, parent, false)
        return BillViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: BillViewHolder,
        position: Int
    ) {
        holder.bind(bills[position])
    }

    override fun getItemCount() = bills.size
}
