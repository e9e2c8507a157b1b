/*
 * Shows numbered how-to-use steps for a promotion. setItems replaces the whole list and redraws
 * every row. Each row's title is formatted from the item's order through a string resource, and
 * both the title and the description are rendered as HTML.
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
import br.com.quaroro.netapp.data.model.PromotionHowToUse

class HowToUseAdapter(private val context: Context) : RecyclerView.Adapter<HowToUseAdapter.HowToUseViewHolder>() {
    private val items = mutableListOf<PromotionHowToUse>()

    /**
     * Copies into the adapter's own list, so later changes to the caller's list don't show until
     * setItems is called again; notifyDataSetChanged rebinds all rows because no diff is computed.
     */
    fun setItems(list: List<PromotionHowToUse>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HowToUseAdapter.HowToUseViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HowToUseAdapter.HowToUseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_how_to_use, parent, false)
        return HowToUseViewHolder(view)
    }

    override fun getItemCount() = items.size

    /**
     * The holder is inner so bind can reach the adapter's context to format the title.
     */
    inner class HowToUseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: PromotionHowToUse) {
            itemView.findViewById<TextView>(ViewIds.steps).text = context.getString(R.string.card_title_how_to_use, item.order.toString()).toSpannedHtml()
            // A null description sets null text, so the step shows no description.
            itemView.findViewById<TextView>(ViewIds.steps_description).text = item.description?.toSpannedHtml()
        }
    }
}
