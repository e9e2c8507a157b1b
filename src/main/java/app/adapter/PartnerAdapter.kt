/*
 * Lists partners as cards with a name and a logo loaded by Picasso, fades each card in when it is
 * bound and passes the tapped partner to onItemClickListener. A null partner list is treated as
 * empty.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.resources.PartnerListVTwoQuery.Partner
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import com.squareup.picasso.Picasso

class PartnerAdapter(
    private val partners: List<Partner>?,
    val onItemClickListener: (Partner) -> Unit
) : RecyclerView.Adapter<PartnerAdapter.PartnerViewHolder>() {

    override fun onBindViewHolder(holder: PartnerViewHolder, position: Int) {
        val item = partners?.get(position)
        if (item != null) {
            holder.bind(item)
            // The fade runs on every bind, so rows scrolled back into view fade in again.
            val animation = AnimationUtils.loadAnimation(
                holder.itemView.context,
                R.anim.fade_in
            )

            holder.itemView.startAnimation(animation)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_partner_facelift, parent, false)
        return PartnerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return partners?.size ?: 0
    }

    inner class PartnerViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up on each bind rather than cached in the holder, and the click
         * listener is replaced each time so a recycled card reports the partner it now shows.
         */
        fun bind(item: Partner) {
            itemView.findViewById<AppCompatTextView>(ViewIds.item_partner_facelift_name).text = item.name
            // The placeholder stays until the logo has loaded.
            Picasso.get()
                .load(item.logoHome)
                .placeholder(R.drawable.background_red_degrade_rounded_card)
                .into(itemView.findViewById<AppCompatImageView>(ViewIds.item_partner_facelift_image))

            val layout = itemView.findViewById<CardView>(ViewIds.item_partner_facelift)
            layout.setOnClickListener {
                onItemClickListener.invoke(item)
            }
        }
    }
}
