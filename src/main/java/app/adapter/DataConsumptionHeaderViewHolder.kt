/*
 * Holds the header's spinner and modem text, looked up once when the holder is created so binding
 * code can use them directly.
 */
package app.adapter

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds

class DataConsumptionHeaderViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val spinner : Spinner = view.findViewById(ViewIds.data_consumption_spinner)
    val modem : TextView = view.findViewById(ViewIds.data_consumption_modem)
}
