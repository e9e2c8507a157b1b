/*
 * Lists QR-code rescues as numbered rows, each of which passes its link to onLinkClick when
 * tapped.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.QrCodeMyRescues

class QrCodeMyRescuesAdapter(private val context: Context,
                              private val onLinkClick: (String) -> Unit) :
    RecyclerView.Adapter<QrCodeMyRescuesAdapter.QrCodeViewHolder>() {
    private val items: MutableList<QrCodeMyRescues> = mutableListOf()

    /**
     * Replaces the whole list and drops entries without a link, so row numbers count only the
     * entries that have one. A full data-set refresh follows.
     */
    fun setRescues(list: List<QrCodeMyRescues>) {
        items.clear()
        list.forEach { qrCode ->
            if(qrCode.linkQrcode != null) {
                items.add(qrCode)
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: QrCodeViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QrCodeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_qr_code_my_rescues, parent, false)

        return QrCodeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Declared inner so that bind can reach the adapter's context and callback.
     */
    inner class QrCodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: QrCodeMyRescues, position: Int) {
            item.linkQrcode?.let { qrCode ->

                val label = itemView.findViewById<TextView>(ViewIds.txt_item_qrcode_label)
                // Labels are numbered from 1: position 0 shows 1, position 2 shows 3.
                label.text =  context.getString(R.string.open_qr_code, (position + 1).toString())
                // The listener captures the link from this bind, so a recycled row reports the
                // link of the item it currently shows.
                itemView.setOnClickListener { view ->
                    onLinkClick(qrCode)
                }
            }
        }
    }
}
