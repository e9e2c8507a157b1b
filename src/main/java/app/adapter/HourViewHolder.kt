/*
 * Holds a view for one hour-selector item, with its button looked up once when the holder is
 * built.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import br.com.quaroro.netapp.presentation.view.components.MinhaNetButtonWithIcon

class HourViewHolder(hourSelector: View) : RecyclerView.ViewHolder(hourSelector) {
    val hourSelectorButton: MinhaNetButtonWithIcon = itemView.findViewById(ViewIds.hour_selector_item)
}
