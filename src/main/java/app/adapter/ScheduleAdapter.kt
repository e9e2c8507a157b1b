/*
 * Shows a row of selectable items, usually scrolled horizontally, together with two outside arrow
 * views for moving back and forward. At most one item's activate flag is true. Tapping a card or
 * an arrow moves that flag, calls itemClickListener with the new item, updates the arrow icons,
 * and redraws every row. The arrow handlers locate the active item from the list itself, so they
 * do not depend on which position was bound last.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.ItemExtractData
import com.dynatrace.android.callback.Callback
import com.google.android.material.card.MaterialCardView

class ScheduleAdapter(
    private val items: ArrayList<ItemExtractData>,
    private val rightArrow: ImageView,
    private val leftArrow: ImageView,
    private var layoutManager: LinearLayoutManager,
    private val itemClickListener: (ItemExtractData) -> Unit
) :
    RecyclerView.Adapter<ScheduleAdapter.ExtractPeriodViewHolder>() {
    private var selectedPosition: Int = 0
    private var aguardar = false
    class ExtractPeriodViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val weekdayView: TextView = itemView.findViewById(R.id.diasemana)
        val dayView: TextView = itemView.findViewById(R.id.dia)
        val card: MaterialCardView = itemView.findViewById(R.id.box)
    }

    /**
     * Listeners are attached first, then the texts and colours for the item's current activate
     * state.
     */
    override fun onBindViewHolder(holder: ExtractPeriodViewHolder, position: Int) {
        bindClickListeners(holder, position)
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtractPeriodViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_extract, parent, false)
        return ExtractPeriodViewHolder(view)
    }

    override fun getItemCount(): Int = items.size
    /**
     * The arrow views are shared by all rows, so every bind sets their listeners again. The card
     * listener keeps the position it was bound with, and that position stays current because each
     * selection change redraws every row.
     */
    fun bindClickListeners(holder: ExtractPeriodViewHolder, position: Int) {
        rightArrow.setOnClickListener {
            Callback.onClick_ENTER(it)
            try {
                handleNextClick(it)
            } finally {
                Callback.onClick_EXIT()
            }
        }
        leftArrow.setOnClickListener {
            Callback.onClick_ENTER(it)
            try {
                handlePrevClick(it)
            } finally {
                Callback.onClick_EXIT()
            }
        }
        val item = items[position]
        holder.card.setOnClickListener {
            Callback.onClick_ENTER(it)
            try {
                handleItemClick(position, item, it)
            } finally {
                Callback.onClick_EXIT()
            }
        }
    }
    /**
     * The active item shows light text on the red card background. Every other item shows dark
     * text on the white card background.
     */
    fun bindItem(holder: ExtractPeriodViewHolder, position: Int) {
        holder.weekdayView.text = items[position].operation
        holder.dayView.text = items[position].type

        val context = holder.itemView.context
        if (items[position].activate) {
            holder.dayView.setTextColor(ContextCompat.getColor(context, R.color.color_neutral_lightest))
            holder.weekdayView.setTextColor(ContextCompat.getColor(context, R.color.color_neutral_lightest))
            holder.card.setBackgroundResource(R.drawable.background_gray_rounded_card_red)
        } else {
            holder.dayView.setTextColor(ContextCompat.getColor(context, R.color.color_neutral_darkest))
            holder.weekdayView.setTextColor(ContextCompat.getColor(context, R.color.color_neutral_darkest))
            holder.card.setBackgroundResource(R.drawable.background_gray_rounded_cardwhite)
        }
    }

    // Selects the tapped item and updates both arrow icons to match its position.
    private fun handleItemClick(position: Int, item: ItemExtractData, v: View) {
        selectedPosition = position
        // Clearing the previous active item before setting the new one keeps a single item active.
        items.firstOrNull { it.activate }?.activate = false
        items[position].activate = true
        itemClickListener.invoke(item)
        aguardar = false
        // At the first position the left arrow gets ic_left unrotated. Anywhere else it gets
        // ic_right turned 180 degrees.
        if (position == 0) {
            leftArrow.setBackgroundResource(R.drawable.ic_left)
            leftArrow.rotation = 0f
        } else {
            leftArrow.setBackgroundResource(R.drawable.ic_right)
            leftArrow.rotation = 180f
        }

        // At the last position, for example position 4 of 5 items, the right arrow gets ic_left
        // turned 180 degrees. Otherwise it gets ic_right unrotated.
        if (items.size == position + 1) {
            rightArrow.setBackgroundResource(R.drawable.ic_left)
            rightArrow.rotation = 180f
        } else {
            rightArrow.setBackgroundResource(R.drawable.ic_right)
            rightArrow.rotation = 0f
        }
        notifyDataSetChanged()
    }

    // Moves the selection one item forward, if possible.
    private fun handleNextClick(v: View) {
        val active = items.firstOrNull { it.activate }
        // With no active item, indexOf(null) gives -1. A tap then activates item 0, scrolls to it
        // and reports it, unless the list is empty.
        val activeIndex = items.indexOf(active)

        if (activeIndex < items.size - 1) {
            // Moving to the last item sets the right arrow to its end state. For example, with 5
            // items and item 3 active, item 4 becomes active.
            if (activeIndex == items.size - 2) {
                rightArrow.setBackgroundResource(R.drawable.ic_left)
                rightArrow.rotation = 180f
            }

            active?.activate = false
            items[activeIndex + 1].activate = true
            layoutManager.scrollToPosition(activeIndex + 1)
            leftArrow.setBackgroundResource(R.drawable.ic_right)
            leftArrow.rotation = 180f

        } else {
            rightArrow.setBackgroundResource(R.drawable.ic_left)
            rightArrow.rotation = 180f
        }


        // This condition is true exactly when the block above moved forward, so the listener hears
        // only about a real move.
        if (activeIndex + 1 != items.size) {
            itemClickListener.invoke(items[activeIndex + 1])
        }
        notifyDataSetChanged()
    }

    // Moves the selection one item back, if possible.
    private fun handlePrevClick(v: View) {
        val active = items.firstOrNull { it.activate }
        // An index of 0 or -1 goes to the else branch. That branch resets both arrows and
        // activates nothing.
        val activeIndex = items.indexOf(active)

        if (activeIndex > 0) {
            // Moving to item 0 sets the left arrow to its start state. For example, with item 1
            // active, item 0 becomes active.
            if (activeIndex - 1 == 0) {
                leftArrow.setBackgroundResource(R.drawable.ic_left)
                leftArrow.rotation = 0f
            }
            active?.activate = false
            items[activeIndex - 1].activate = true
            layoutManager.scrollToPosition(activeIndex - 1)
            rightArrow.setBackgroundResource(R.drawable.ic_right)
            rightArrow.rotation = 0f
        } else {
            leftArrow.setBackgroundResource(R.drawable.ic_left)
            leftArrow.rotation = 0f

            rightArrow.setBackgroundResource(R.drawable.ic_right)
            rightArrow.rotation = 0f
        }

        if (activeIndex > 0) {
            itemClickListener.invoke(items[activeIndex - 1])
        }
        notifyDataSetChanged()
    }
}
