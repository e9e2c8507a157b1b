/*
 * Lists names in a RecyclerView, each row with a label, the name and a divider, and reports the
 * position of the tapped row to onNamePressed. updateList swaps the whole list but redraws only
 * one row.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.resources.ViewIds

import br.com.quaroro.netapp.R

class NameListAdapter(list: List<String>, private val onNamePressed: (pos: Int) -> Unit) :
    RecyclerView.Adapter<NameListAdapter.NameViewHolder>() {

    private var names = list

    /**
     * Only the row at pos is redrawn. Other rows keep their old text until they are rebound, and a
     * change in list size is not announced.
     */
    fun updateList(newList: List<String>, pos: Int) {
        names = newList
        notifyItemChanged(pos)
    }

    override fun onBindViewHolder(holder: NameViewHolder, position: Int) {
        val name = names[position]
        holder.bind(name, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_name_in_the_list, parent, false)
        return NameViewHolder(view)
    }

    override fun getItemCount(): Int = names.size

    inner class NameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Read once when the holder is built, before any bind changes it, so row 0 can get it back
         * after the holder has shown a later row.
         */
        private val inflatedLabel: CharSequence =
            itemView.findViewById<TextView>(ViewIds.name_in_the_list_label).text

        fun bind(item: String, position: Int) {
            itemView.findViewById<TextView>(ViewIds.name_in_the_list_name_item).text = item
            // Only rows after the first get the escort title as their label. Row 0 gets back the
            // label it was inflated with.
            if (position != 0) {
                itemView.findViewById<TextView>(ViewIds.name_in_the_list_label).text =
                    itemView.context.getString(R.string.insert_escort_name_title)
            } else {
                itemView.findViewById<TextView>(ViewIds.name_in_the_list_label).text = inflatedLabel
            }
            // The divider shows under every row except the last. With three names, rows 0 and 1
            // show it and row 2 hides it.
            itemView.findViewById<View>(ViewIds.divider)
                .let { divider ->
                    when (position != names.lastIndex) {
                        true -> divider.setVisibility(View.VISIBLE)
                        else -> divider.setVisibility(View.GONE)
                    }
                }

            // The listener captures the position at bind time and is replaced on each bind, so it
            // follows recycling.
            itemView.setOnClickListener {
                onItemClicked(position)
            }
        }

        private fun onItemClicked(pos: Int) {
            onNamePressed.invoke(pos)
        }
    }
}
