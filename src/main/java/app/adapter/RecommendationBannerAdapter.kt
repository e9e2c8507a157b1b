/*
 * Shows banners as image rows from a list fixed at construction. Each holder loads the banner's
 * mobile image with Picasso into its image view and reports a tap on that image with the banner
 * item.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.RecommendationBanner

import com.squareup.picasso.Picasso

class RecommendationBannerAdapter(
    private val list: List<RecommendationBanner>,
    private val onBannerClick: (RecommendationBanner) -> Unit
) : RecyclerView.Adapter<RecommendationBannerAdapter.BannerViewHolder>() {

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: RecommendationBanner) {
            // Picasso loads asynchronously, so the image may appear after bind returns. The same
            // view is looked up again below for the click listener.
            Picasso.get().load(item.images.mobile)
                .into(itemView.findViewById<ImageView>(ViewIds.recommendation_image_banner))
            itemView.findViewById<ImageView>(ViewIds.recommendation_image_banner).setOnClickListener { onBannerClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recommendation_offers, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
