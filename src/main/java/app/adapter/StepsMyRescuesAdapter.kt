/*
 * Shows numbered steps for rescues, reusing the how-to-use item layout. setItems replaces the list
 * and redraws all rows. Each row formats its title from the step's order through a string resource
 * and renders both texts as HTML.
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
import br.com.quaroro.netapp.data.model.StepsMyRescues

class StepsMyRescuesAdapter(private val context: Context) : RecyclerView.Adapter<StepsMyRescuesAdapter.StepViewHolder>() {

    private val items = mutableListOf<StepsMyRescues>()

    /**
     * Copies the given list and rebinds every row, because no per-item change is computed.
     */
    fun setItems(list: List<StepsMyRescues>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_how_to_use, parent, false)
        return StepViewHolder(view)
    }

    override fun getItemCount() = items.size

    inner class StepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: StepsMyRescues) {
            itemView.findViewById<TextView>(ViewIds.steps).text = context.getString(R.string.card_title_how_to_use, item.order.toString()).toSpannedHtml()
            // The description goes through toString() before HTML rendering, not through a
            // null-safe call as in HowToUseAdapter.
            itemView.findViewById<TextView>(ViewIds.steps_description).text = item.description.toString().toSpannedHtml()
        }
    }
}
