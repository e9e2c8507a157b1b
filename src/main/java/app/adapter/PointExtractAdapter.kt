/*
 * Shows point statement events as rows with a date and description line plus a point amount that
 * has a sign icon. updateItems replaces the whole list and redraws every row. The inner holder
 * uses the activity passed to the constructor for strings and colors.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.PointExtractQuery
import app.resources.ViewIds
import app.util2.DateHelper
import app.util2.formatNumberPtBr
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.PointExtractActivity

class PointExtractAdapter(
    private val contextPointExtractActivity: PointExtractActivity
) : RecyclerView.Adapter<PointExtractAdapter.PointExtractViewHolder>() {

    /**
     * Replaced as a whole by updateItems and never edited in place.
     */
    private val items : MutableList<PointExtractQuery.PointExtractEvent> = mutableListOf()

    fun updateItems(list: List<PointExtractQuery.PointExtractEvent>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PointExtractViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointExtractViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_point_extract, parent, false)
        return PointExtractViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    inner class PointExtractViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: PointExtractQuery.PointExtractEvent) {

            // The ISO date is formatted by DateHelper and combined with the description through
            // the date_point_extract string.
            view.findViewById<TextView>(ViewIds.txt_description).text = contextPointExtractActivity.getString(
                R.string.date_point_extract,
                DateHelper.formatIsoDate(item.date),
                item.description
            )

            // Redeemed points, zero included, are shown with the less_signal icon, the brand color
            // and the pt-BR number format.
            item.redeemedPoints?.toInt()?.let {
                if (it >= 0){
                    view.findViewById<TextView>(ViewIds.txt_number_extract).setTextColor(ContextCompat.getColor(contextPointExtractActivity, R.color.color_brand_primary_medium))
                    view.findViewById<ImageView>(ViewIds.img_status).setImageResource(R.drawable.less_signal)
                    view.findViewById<TextView>(ViewIds.txt_number_extract).text = contextPointExtractActivity.getString(R.string.number_pts, formatNumberPtBr(it))
                }
            }
            // Only positive earned points are shown. This block runs after the redeemed block, so
            // an event with redeemed 0 and earned 150 ends up showing 150 with the more_signal
            // icon.
            item.earnedPoints?.toInt()?.let {
                if (it > 0){
                    view.findViewById<TextView>(ViewIds.txt_number_extract).setTextColor(ContextCompat.getColor(contextPointExtractActivity, R.color.color_neutral_darkest))
                    view.findViewById<ImageView>(ViewIds.img_status).setImageResource(R.drawable.more_signal)
                    view.findViewById<TextView>(ViewIds.txt_number_extract).text = contextPointExtractActivity.getString(R.string.number_pts, formatNumberPtBr(it))
                }
            }
        }
    }
}
