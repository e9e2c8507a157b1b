/*
 * Shows redeem-point categories as RecyclerView rows, each with an icon and a title.
 * updateCategories replaces the whole list and triggers a full rebind. On bind, each row maps its
 * category id to an icon through CategoryType. A tap calls the constructor callback with the id,
 * the chosen icon and the description.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.RedeemCategoriesQuery.Category
import app.resources.ViewIds
import br.com.quaroro.netapp.R

class CategoryAdapter(private val onCategoryClick: (Int, Int, String) -> Unit) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Owned by the adapter: updateCategories copies entries in, so later changes to the caller's
     * list are not seen until the next update.
     */
    private var categories: MutableList<Category>
            = mutableListOf()

    /**
     * Clears before adding, so the new list replaces the old one rather than extending it. No diff
     * is computed, so every row is rebound.
     */
    fun updateCategories(list: List<Category>) {
        categories.clear()
        categories.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_redeem_points_category, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun getItemCount(): Int = categories.size


    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: Category) {
            // A null or unknown id falls back to NONE; for example, id 7 has no entry and gets the
            // discount icon.
            val category = CategoryType.fromValue(item.categoryId)
            val drawableId = category.drawableId

            itemView.findViewById<AppCompatImageView>(ViewIds.item_redeem_points_image)
                .setImageResource(drawableId)
            // The callback receives the id, the same drawable used for the image, and an empty
            // string in place of a null description.
            itemView.setOnClickListener {
                // Categories without an id are not clickable
                item.categoryId?.let { categoryId ->
                    onCategoryClick(categoryId.toInt(),category.drawableId, item.description  ?: "")
                }
            }
            itemView.findViewById<AppCompatTextView>(ViewIds.item_redeem_points_title)
                .text = item.description
        }
    }

    /**
     * Maps server category ids to icons. Ids 7, 8 and 10 have no entry and resolve to NONE. Both
     * connectivity ids share one icon.
     */
    enum class CategoryType(val value: Int) {
        CONNECTIVITY_SERVICES(1) {
            override val drawableId: Int  = R.drawable.ic_conectivity
        },
        CONNECTIVITY_GADGETS(2){
            override val drawableId: Int  = R.drawable.ic_conectivity
        },
        CONTENT(3){
            override val drawableId: Int  = R.drawable.ic_movie
        },
        ENTERTAINMENT(4){
            override val drawableId: Int  = R.drawable.ic_ticket
        },
        SPORTS(5){
            override val drawableId: Int  = R.drawable.ic_sport
        },
        TRIP(6){
            override val drawableId: Int  = R.drawable.ic_passport
        },
        WORTH_BUYING(9){
            override val drawableId: Int  = R.drawable.ic_store
        },
        BIRTHDAY(11){
            override val drawableId: Int  = R.drawable.ic_cake
        },
        NONE(-1) {
            override val drawableId: Int  = R.drawable.ic_discount
        };
        abstract val drawableId: Int
        companion object {
            /**
             * Linear search over all entries; a null value, or any value that no entry matches,
             * yields NONE.
             */
            fun fromValue(integer: Int?) =
                values().firstOrNull { it.value == integer} ?: NONE
        }
    }
}
