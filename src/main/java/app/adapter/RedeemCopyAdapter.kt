/*
 * Lists numbered how-to-use steps. setItems replaces the whole list and redraws it. Each row shows
 * a heading built from the item's order and its description, both parsed as HTML by toSpannedHtml.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.resources.ViewIds
import app.util2.toSpannedHtml

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.RedeemCopySuccess

/**
 * String lookups in the holder use this context, not the context of the row view.
 */
class RedeemCopyAdapter(private val context: Context) :
    RecyclerView.Adapter<RedeemCopyAdapter.RedeemCopyViewHolder>() {

    private val items = mutableListOf<RedeemCopySuccess>()

    fun setItems(list: List<RedeemCopySuccess>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RedeemCopyViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedeemCopyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_how_to_use, parent, false)
        return RedeemCopyViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    inner class RedeemCopyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: RedeemCopySuccess) {
            // The order number is formatted into card_title_how_to_use before HTML parsing, so
            // markup in that string styles the heading.
            itemView.findViewById<TextView>(ViewIds.steps).text =
                context.getString(
                    R.string.card_title_how_to_use, item.order.toString()
                )
                    .toSpannedHtml()

            // A null description sets the text to null, which clears whatever a recycled row
            // showed before.
            itemView.findViewById<TextView>(ViewIds.steps_description).text =
                item.description?.toSpannedHtml()
        }
    }
}
