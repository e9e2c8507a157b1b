package signatures.adapter

import adapter.ListViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import signatures.list.ListItem

/**
 * Shows the items SignaturesListBuilder builds; each item's layout is its view type, and the item
 * binds its own views.
 */
class SignaturesAdapter : RecyclerView.Adapter<ListViewHolder>() {

    private val items = mutableListOf<ListItem>()

    fun setItems(newItems: List<ListItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = items[position].layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder =
        ListViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        items[position].bindViewHolder(holder)
    }

    override fun getItemCount(): Int = items.size
}
