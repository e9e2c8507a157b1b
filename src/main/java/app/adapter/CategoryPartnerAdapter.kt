/*
 * Shows partner categories as a selectable row of circular items, drawing the one whose status is
 * true as highlighted. Binding writes each item's 1-based place into its hierarchy field and
 * styles the row from its status. A tap on the card passes the item to onItemClickListener, then
 * to updateSelection, which moves the true status to the tapped category and asks RecyclerView to
 * rebind the rows that changed. Selection lives only in the status flags of the categoryList
 * items, so the adapter and whoever built the list read the same flags.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImage
import app.resources.ViewIds
import coil.ComponentRegistry
import coil.ImageLoader
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.CategoryPartnerFacelift
import com.dynatrace.android.callback.Callback
import coil.decode.SvgDecoder

class CategoryPartnerAdapter(
    private val context: Context,
    val categoryList: List<CategoryPartnerFacelift>,
    val onItemClickListener: (CategoryPartnerFacelift) -> Unit
) : RecyclerView.Adapter<CategoryPartnerAdapter.CategoryViewHolder>() {

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each holder builds its own loader from its itemView's context, with SvgDecoder added
         * through ComponentRegistry.Builder().
         */
        private val imageLoader: ImageLoader =
            ImageLoader.Builder(itemView.context).componentRegistry(ComponentRegistry.Builder().apply { add(SvgDecoder(itemView.context)) }
                .build())
            .build()

        fun bindItem(item: CategoryPartnerFacelift, position: Int) {

            // Stores the 1-based rank on the item itself, so the row at position 0 gets hierarchy
            // 1; an item gets a value only once its row has been bound.
            item.hierarchy = position + 1
            val categoryName =
                itemView.findViewById<AppCompatTextView>(ViewIds.item_category_partner_facelift_name)
            categoryName.text = item.categoryName
            val categoryLogo =
                itemView.findViewById<AppCompatImageView>(ViewIds.item_category_partner_logo)
            loadImage(categoryLogo, item.logo, imageLoader)

            val categoryCard = itemView.findViewById<ConstraintLayout>(ViewIds.item_category_partner_facelift_card)
            // The listener is replaced on every bind, so a recycled holder always reports the item
            // it was bound to last.
            categoryCard.setOnClickListener {
                dispatchCategoryClick(this@CategoryPartnerAdapter, item, it)
            }
            // Both branches set the background, logo tint and name color, so a recycled holder
            // never keeps its previous item's look: selected rows get the red circle with a white
            // logo, others the white circle with a dark logo.
            if (item.status) {
                itemView.findViewById<ConstraintLayout>(ViewIds.item_category_partner_facelift)
                    .setBackgroundResource(R.drawable.circle_red_with_border)
                categoryLogo.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
                categoryName.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_neutral_darkest
                    )
                )

            } else {
                itemView.findViewById<ConstraintLayout>(ViewIds.item_category_partner_facelift)
                    .setBackgroundResource(R.drawable.circle_white_with_border)
                categoryLogo.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_neutral_darkest
                    )
                )
                categoryName.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_neutral_dark
                    )
                )
            }
        }

        /**
         * The listener runs before updateSelection, so it still sees the status flags as they were
         * before the tap; categoryList here is the adapter's own list.
         */
        private fun onCategoryClicked(
            adapter: CategoryPartnerAdapter,
            item: CategoryPartnerFacelift,
            view: View
        ) {
            adapter.onItemClickListener(item)
            adapter.updateSelection(categoryList, item)
        }

        /**
         * Wraps the click handling between Callback.onClick_ENTER and onClick_EXIT; EXIT sits in
         * finally, so it still runs when the handler throws.
         */
        private fun dispatchCategoryClick(
            adapter: CategoryPartnerAdapter,
            item: CategoryPartnerFacelift,
            view: View
        ) {
            Callback.onClick_ENTER(view)
            try {
                onCategoryClicked(adapter, item, view)
            } finally {
                Callback.onClick_EXIT()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category_partner_facelift, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bindItem(categoryList[position], position)
    }

    /**
     * Matches by categoryName, not identity, so every entry with that name ends up selected.
     * Example: with statuses [true, false, false], a tap on the third clears and notifies index 0,
     * then sets and notifies index 2. Tapping the item that is already selected clears it and sets
     * it again, notifying its index twice.
     */
    fun updateSelection(
        categoryList: List<CategoryPartnerFacelift>,
        item: CategoryPartnerFacelift
    ) {
        categoryList.forEachIndexed { index, category ->
            if (category.status) {
                category.status = false
                notifyItemChanged(index)
            }
            if (category.categoryName == item.categoryName) {
                category.status = true
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }
}
