/*
 * Holds the footer row's text view, found once when the holder is built so binding code can set it
 * without another lookup.
 */
package app.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds

class DataConsumptionFooterViewHolder(
    view: View
): RecyclerView.ViewHolder(view){

    private val footerText: TextView = view.findViewById(ViewIds.data_consumption_text_footer)

    fun getFooterText(): TextView {
        return footerText
    }
}
