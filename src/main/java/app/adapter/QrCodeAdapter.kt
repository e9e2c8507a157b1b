/*
 * Lists QR codes as numbered rows and passes a row's link to onClick when the row is tapped.
 * updateList replaces the adapter's own copy of the data and redraws all rows, and each row reads
 * only its position and linkQrcode.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.QrCodeMyRescue
import br.com.quaroro.netapp.presentation.view.activity.QrCodeListActivity
import com.dynatrace.android.callback.Callback

class QrCodeAdapter(
    private var activity: QrCodeListActivity,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<QrCodeAdapter.QrCodeViewHolder>() {

    /**
     * Filled only through updateList; because the adapter keeps its own list, later changes to the
     * caller's list don't reach it.
     */
    private val qrCodes = mutableListOf<QrCodeMyRescue>()

    inner class QrCodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItem(item: QrCodeMyRescue, position: Int) {
            // Titles count from 1: position 0 is formatted with "1" into the open_qr_code_adapter
            // string.
            val title = activity.getString(R.string.open_qr_code_adapter, (position + 1).toString())
            itemView.findViewById<TextView>(ViewIds.txt_qrcode).text = title
            itemView.setOnClickListener {
                dispatchQrCodeClick(item, this@QrCodeAdapter, it)
            }
        }

        private fun onQrCodeClicked(item: QrCodeMyRescue, adapter: QrCodeAdapter, view: View) {
            // A null linkQrcode makes the tap do nothing.
            item.linkQrcode?.let { url ->
                adapter.onClick(url)
            }
        }

        // Runs the handler between Callback.onClick_ENTER and onClick_EXIT, with EXIT in finally
        // so it runs even if the handler throws.
        private fun dispatchQrCodeClick(item: QrCodeMyRescue, adapter: QrCodeAdapter, view: View) {
            Callback.onClick_ENTER(view)
            try {
                onQrCodeClicked(item, adapter, view)
            } finally {
                Callback.onClick_EXIT()
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which also renumbers the position-based titles when
     * the list length changes.
     */
    fun updateList(list: List<QrCodeMyRescue>) {
        qrCodes.apply {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QrCodeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_qr_code, parent, false)


        return QrCodeViewHolder(view)
    }

    override fun onBindViewHolder(holder: QrCodeViewHolder, position: Int) {
        holder.bindItem(qrCodes[position], position)
    }

    override fun getItemCount(): Int = qrCodes.size
}
