/*
 * Shows featured items as cards in a RecyclerView, each with a logo, title, subtitle and button
 * text. A caller hands the whole list to replaceItems, which swaps the backing list and redraws
 * every row. onBindViewHolder then passes each item with its 1-based position to the holder. A
 * card click sends the item to the first callback, then the item with that position to the second.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.SelectedForYouQuery
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import com.dynatrace.android.callback.Callback
import com.squareup.picasso.Picasso

class ForYouAdapter(
    private val onForYouClickListener: ((featuredItem: SelectedForYouQuery.FeaturedItem) -> Unit),
    private val onForYouClickTagListener: ((pair: Pair<SelectedForYouQuery.FeaturedItem, Int>) -> Unit)
) :
    RecyclerView.Adapter<ForYouAdapter.ForYouViewHolder>() {

    /**
     * Only replaceItems changes this list, so getItemCount and binding always read the same
     * contents.
     */
    private val items: MutableList<SelectedForYouQuery.FeaturedItem> = mutableListOf()

    fun replaceItems(list: List<SelectedForYouQuery.FeaturedItem>) {
        items.clear()
        // The elements are copied in, so the caller's list object is not kept.
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ForYouViewHolder, i: Int) {
        // Positions are reported 1-based: the row at index 0 reaches the tag callback as 1.
        holder.bind(items[i], i + 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ForYouViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_separate_for_you, parent, false)
        return ForYouViewHolder(view)
    }

    override fun getItemCount() = items.size

    inner class ForYouViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(item: SelectedForYouQuery.FeaturedItem, i: Int) {
            with(itemView) {
                // The default background is set on every bind and the image is cleared for an item
                // without a logo, so a recycled view never keeps the previous card's logo.
                findViewById<ImageView>(ViewIds.img_for_you).setBackgroundResource(R.drawable.default_claro_clube)
                if (item.logo != null) {
                    Picasso.get().load(item.logo)
                        .placeholder(R.drawable.default_claro_clube)
                        .into(findViewById<ImageView>(ViewIds.img_for_you))
                } else {
                    // Cancelling first stops an earlier pending load for this recycled view from
                    // filling it after it is cleared.
                    Picasso.get().cancelRequest(findViewById<ImageView>(ViewIds.img_for_you))
                    findViewById<ImageView>(ViewIds.img_for_you).setImageDrawable(null)
                }
                findViewById<TextView>(ViewIds.txt_title_for_you).text = item.title
                findViewById<TextView>(ViewIds.txt_desc_for_you).text = item.subTitle
                findViewById<TextView>(ViewIds.txt_desc_btn_for_you).text = item.textButton
                // The listener is replaced on each bind, so a recycled card reports its current
                // item and position. The finally block keeps the enter and exit calls paired if a
                // callback throws.
                setOnClickListener { view ->
                    Callback.onClick_ENTER(view)
                    try {
                        onForYouClickListener.invoke(item)
                        onForYouClickTagListener.invoke(Pair(item, i))
                    } finally {
                        Callback.onClick_EXIT()
                    }
                }
            }
        }
    }
}
