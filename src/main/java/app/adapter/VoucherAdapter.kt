/*
 * Shows a list of voucher code strings supplied through setCodes and passes a code to onCopyClick
 * when its row is tapped.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import br.com.quaroro.netapp.R

class VoucherAdapter(
    private val onCopyClick: (String) -> Unit
) : RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder>() {

    private val codes: MutableList<String> = mutableListOf()

    /**
     * The codes are copied into the adapter's own list, so later changes to the caller's list do
     * not reach it until setCodes is called again; every row is then redrawn.
     */
    fun setCodes(list: List<String>) {
        this.codes.clear()
        this.codes.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        holder.bind(codes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_success_screen, parent, false)
        return VoucherViewHolder(view)
    }

    override fun getItemCount(): Int {
        return codes.count()
    }

    inner class VoucherViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: String) {
            itemView.findViewById<TextView>(ViewIds.txt_copy_voucher).text = item
            itemView.setOnClickListener { onCopyClick(item) }
        }
    }
}
