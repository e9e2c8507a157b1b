package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A plain holder for list items that bind themselves (signatures.list.ListItem) by looking up
 * their views in itemView.
 */
class ListViewHolder(view: View) : RecyclerView.ViewHolder(view)
