/*
 * Shows promotion categories as tappable rows. Each row has an icon, a title and a click handler.
 * The adapter keeps its own list, which setCategories replaces completely. Each tap calls
 * onCategoryClick with the category's token, its name, whether it is a decoder activation, and its
 * delivery type.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.CategoryPromotionQuery
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import com.dynatrace.android.callback.Callback

class RedeemCategoryAdapter(
    private val onCategoryClick: (String, String, Boolean?, String?) -> Unit,
    private val iconResId: Int
) : RecyclerView.Adapter<RedeemCategoryAdapter.RedeemCategoryViewHolder>() {

    private val categories: ArrayList<CategoryPromotionQuery.Promotion> = arrayListOf()

    /**
     * The items are copied into the adapter's own list. Clearing the old list and redrawing every
     * row means a new call fully replaces what was shown.
     */
    fun setCategories(items: List<CategoryPromotionQuery.Promotion>) {
        categories.clear()
        categories.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RedeemCategoryViewHolder, position: Int) {
        val item = categories[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedeemCategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_redeem_points_category, parent, false)
        return RedeemCategoryViewHolder(view)
    }

    override fun getItemCount(): Int = categories.size

    inner class RedeemCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: CategoryPromotionQuery.Promotion) {
            // An iconResId of -1 chooses the default ic_discount icon. Any other value is used as
            // the icon for every row.
            val iconId = if (iconResId != -1) iconResId else R.drawable.ic_discount
            itemView.findViewById<AppCompatImageView>(ViewIds.item_redeem_points_image)
                .setImageResource(iconId)
            // Callback.onClick_ENTER and onClick_EXIT wrap the handler. The finally block makes
            // sure EXIT runs even if onCategoryClick throws.
            itemView.setOnClickListener { v ->
                Callback.onClick_ENTER(v)
                try {
                    // A null token, name or deliveryType becomes an empty string. The flag is true
                    // only when deliveryType is exactly "DECODER_ACTIVATION", so a null type gives
                    // false.
                    onCategoryClick(
                        item.token ?: "",
                        item.name ?: "",
                        item.deliveryType == "DECODER_ACTIVATION",
                        item.deliveryType ?: ""
                    )
                } finally {
                    Callback.onClick_EXIT()
                }
            }
            itemView.findViewById<AppCompatTextView>(ViewIds.item_redeem_points_title).text =
                item.name
        }
    }
}
