/*
 * Lists redeemed voucher codes as tappable rows. A tap hands the code to onCopyClick and reveals
 * that row's copy hint, and rows enter the adapter only through updateList.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.VoucherMyRescues

class VoucherRescuesAdapter(private val onCopyClick: (String) -> Unit) :
    RecyclerView.Adapter<VoucherRescuesAdapter.VoucherViewHolder>() {

    private val vouchers = mutableListOf<VoucherMyRescues>()

    /**
     * Replaces the whole list, dropping entries without a code, then redraws every row with
     * notifyDataSetChanged because no per-item changes are computed.
     */
    fun updateList(list: List<VoucherMyRescues>) {
        vouchers.clear()
        vouchers.addAll(list.filter { it.voucherCode != null })
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_voucher_my_rescues, parent, false
            )
        return VoucherViewHolder(view)
    }

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        holder.bind(vouchers[position])
    }

    override fun getItemCount(): Int = vouchers.size

    inner class VoucherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: VoucherMyRescues) {
            // A null code leaves the row's views and listener as they were from its previous bind.
            item.voucherCode?.let { code ->
                itemView.findViewById<TextView>(ViewIds.txt_code_voucher).text = code
                // bind hides the copy hint, so a recycled row shows it only after its own tap.
                itemView.findViewById<TextView>(ViewIds.txt_copy).visibility = View.GONE
                // Each bind sets a new listener that captures this bind's code, so a recycled row
                // reports the code it now shows.
                itemView.setOnClickListener {
                    onCopyClick(code)
                    itemView.findViewById<TextView>(ViewIds.txt_copy).visibility = View.VISIBLE
                }

            }
        }
    }
}
