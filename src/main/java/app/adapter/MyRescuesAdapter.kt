/*
 * Lists a user's rescues as cards showing title, subcategory, formatted date and a status block.
 * The adapter keeps its own list, which setItems replaces in full. Each bind writes the card views
 * from one MyRescue and installs a click listener that hands that MyRescue to onClick through the
 * tracking wrapper. The activity passed in supplies the strings and colors used while binding.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.MyRescue
import br.com.quaroro.netapp.presentation.view.activity.MyRescuesActivity
import com.dynatrace.android.callback.Callback

class MyRescuesAdapter(
    private val contextMyRescuesActivity: MyRescuesActivity,
    private val onClick: (MyRescue) -> Unit
) :
    RecyclerView.Adapter<MyRescuesAdapter.RescueViewHolder>() {

    /**
     * Holds the elements copied in by setItems; the caller's list object itself is not kept.
     */
    private val rescues = mutableListOf<MyRescue>()

    /**
     * Clearing before adding makes this a full replacement, and notifyDataSetChanged redraws every
     * row. An empty list leaves zero rows.
     */
    fun setItems(list: List<MyRescue>) {
        rescues.clear()
        rescues.addAll(list)
        notifyDataSetChanged()
    }

    inner class RescueViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: MyRescue) {
            itemView.findViewById<TextView>(ViewIds.txt_title_card_my_rescue).text = item.title
            itemView.findViewById<TextView>(ViewIds.txt_subtitle_card_my_rescue).text =
                item.subcategory
            // The date text comes from a format string resource with item.date as its argument.
            itemView.findViewById<TextView>(ViewIds.txt_date_rescue).text =
                contextMyRescuesActivity.getString(R.string.date_rescue, item.date)

            // With a null status, this bind leaves the status icon, text, color and arrow as they
            // were.
            item.status?.let {
                // The state's name is matched against the "canceled" string. Any other non-null
                // state is shown as concluded.
                when (it.toString()) {
                    // A canceled card shows an abort icon and the reversed label in the brand
                    // color, with a lock in place of the arrow.
                    contextMyRescuesActivity.getString(R.string.canceled) -> {
                        itemView.findViewById<ImageView>(ViewIds.img_status_rescue)
                            .setImageResource(R.drawable.ic_abort)
                        itemView.findViewById<TextView>(ViewIds.txt_status_rescue).text =
                            contextMyRescuesActivity.getString(R.string.reversed)
                        itemView.findViewById<TextView>(ViewIds.txt_status_rescue).setTextColor(
                            ContextCompat.getColor(
                                contextMyRescuesActivity,
                                R.color.color_brand_primary_medium
                            )
                        )
                        itemView.findViewById<ImageView>(ViewIds.img_card_arrow)
                            .setImageResource(R.drawable.ic_locker)
                    }

                    else -> {
                        // Every other status gets the success color, a right arrow, a green check
                        // and the concluded label.
                        itemView.findViewById<TextView>(ViewIds.txt_status_rescue).setTextColor(
                            ContextCompat.getColor(
                                contextMyRescuesActivity,
                                R.color.color_support_success_dark
                            )
                        )
                        itemView.findViewById<ImageView>(ViewIds.img_card_arrow)
                            .setImageResource(R.drawable.ic_arrow_flat_right)
                        itemView.findViewById<ImageView>(ViewIds.img_status_rescue)
                            .setImageResource(R.drawable.ic_rounded_check_24_green)

                        itemView.findViewById<TextView>(ViewIds.txt_status_rescue).text =
                            contextMyRescuesActivity.getString(R.string.concluded)
                    }
                }
            }

            // Installed on every bind, replacing the previous listener, so a click reports the
            // rescue currently bound to this holder.
            itemView.setOnClickListener { v -> dispatchItemClick(this@MyRescuesAdapter, item, v) }
        }

        // Dynatrace user-action tracking around the click
        private fun dispatchItemClick(
            adapter: MyRescuesAdapter,
            rescue: MyRescue,
            view: View
        ) {
            Callback.onClick_ENTER(view)
            try {
                handleItemClick(adapter, rescue, view)
            } finally {
                Callback.onClick_EXIT()
            }
        }


        private fun handleItemClick(
            adapter: MyRescuesAdapter,
            rescue: MyRescue,
            view: View
        ) {
            adapter.onClick(rescue)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RescueViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_filter_my_rescue, parent, false)
        return RescueViewHolder(view)
    }

    override fun onBindViewHolder(holder: RescueViewHolder, position: Int) {
        holder.bind(rescues[position])
    }

    override fun getItemCount(): Int = rescues.size
}
