/*
 * Lists expiring point balances, one row per ExpirationPointsHistory, showing its date and its
 * amount of points. Rows are inflated from item_points_to_expire, and the holder looks up its text
 * views by id on each bind.
 */
package app.adapter

import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.util2.applySizeToPart
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ExpirationPointsHistory

class ExpiringPointsAdapter(private val expirations: List<ExpirationPointsHistory>)
    : RecyclerView.Adapter<ExpiringPointsAdapter.ExpiringPointsViewHolder>() {
    inner class ExpiringPointsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Example: 12345 points format as "12,345" when the default locale groups with commas,
         * giving "12,345 pts" and then "12.345 pts" after the replace, with "pts" drawn at 90%
         * size.
         */
        fun bind(expiringPoints: ExpirationPointsHistory) {
            with(itemView) {
                findViewById<TextView>(ViewIds.points_to_expire_date_text).text =
                    expiringPoints.date
                // Thousands separator shown as "." and the "pts" suffix drawn smaller
                findViewById<TextView>(ViewIds.points_to_expire_balance_text).text = ("%,d".format(expiringPoints.points) + " pts").replace(",", ".").applySizeToPart(
                    "pts", RelativeSizeSpan(0.9F))
            }
        }
    }

    override fun onBindViewHolder(holder: ExpiringPointsViewHolder, position: Int) {
        // Positions index the list fixed at construction.
        holder.bind(expirations[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpiringPointsViewHolder {
        return ExpiringPointsViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.item_points_to_expire, parent, false))
    }

    override fun getItemCount(): Int = expirations.size
}
