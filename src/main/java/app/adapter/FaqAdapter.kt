/*
 * Shows FAQ questions as accordion rows, each with an answer panel and a like/unlike feedback row.
 * Binding resets a row to collapsed, and the adapter keeps a map from position to bound holder so
 * that opening one row can collapse every other tracked row. A click on the row header flips that
 * holder's state, collapses the others, then reports the new state and the question text through
 * onExpand. Like and unlike replace the feedback row with a thank-you message and report through
 * onLiked.
 */
package app.adapter

import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.FaqQuery
import app.resources.ViewIds
import app.ui.animateVisibility
import app.ui.rotateImage
import app.ui.setCustomClickEffect
import app.util2.applyColorToPart
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import com.dynatrace.android.callback.Callback

class FaqAdapter(
    private val list: List<FaqQuery.Question2>,
    private val onExpand: (Boolean, String) -> Unit,
    private val onLiked: (Boolean, String) -> Unit
) :
    RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {
    // Every holder that has been bound, keyed by the position it was bound to
    private val holders = mutableMapOf<Int, FaqViewHolder>()
    /**
     * Set to the last toggled position by collapseOthersAndExpand, even when that toggle closed
     * the row.
     */
    private var expandedPosition: Int = RecyclerView.NO_POSITION


    inner class FaqViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Starts false and bind resets it to false; otherwise only setExpanded changes it.
         */
        @JvmField var expanded = false
        private var position = 0
        /**
         * A recycled holder may still show another question's open panel or thank-you text, so
         * every bind first returns the row to its default look, then sets the texts and listeners.
         * A null question is passed to the callbacks as an empty string.
         */
        fun bind(item: FaqQuery.Question2, position: Int) {
            this.position = position
            expanded = false
            itemView.findViewById<ImageView>(ViewIds.accordion_expandable_indicator).rotation = 0F
            itemView.findViewById<LinearLayout>(ViewIds.accordion_content).makeGone()
            itemView.findViewById<ConstraintLayout>(ViewIds.item_faq_helped_root).makeVisible()
            itemView.findViewById<TextView>(ViewIds.text_thanks).makeGone()

            itemView.findViewById<TextView>(ViewIds.txt_title_accordion).text = item.question
            itemView.findViewById<TextView>(ViewIds.txt_content_accordion).text = item.answer
            itemView.findViewById<View>(ViewIds.view_clickable_area).setOnClickListener {
                // Dynatrace user-action tracking around the click
                Callback.onClick_ENTER(it)
                try {
                    onToggleClick(this, this@FaqAdapter, position, item, it)
                } finally {
                    Callback.onClick_EXIT()
                }

            }
            itemView.findViewById<ImageButton>(ViewIds.item_faq_like_btn).setCustomClickEffect {
                showThankYou(this)
                onLiked(true, item.question ?: "")
            }
            itemView.findViewById<ImageButton>(ViewIds.item_faq_unlike_btn).setCustomClickEffect {
                showThankYou(this)
                onLiked(false, item.question ?: "")
            }

        }

        /**
         * An expanded row turns the indicator to 180 degrees and animates the answer panel in. A
         * collapsed row turns it back to 0 and animates the panel out.
         */
        private fun animateExpansion(isExpanded: Boolean) {

            when (isExpanded) {
                false -> {
                    itemView.findViewById<ImageView>(ViewIds.accordion_expandable_indicator)
                        .rotateImage(degrees = 0F)
                    itemView.findViewById<LinearLayout>(ViewIds.accordion_content)
                        .animateVisibility(visible = false)
                }

                else -> {
                    itemView.findViewById<ImageView>(ViewIds.accordion_expandable_indicator)
                        .rotateImage(degrees = 180F)
                    itemView.findViewById<LinearLayout>(ViewIds.accordion_content)
                        .animateVisibility(visible = true)
                }
            }
        }

        /**
         * The animation runs before the flag is stored, and the toggle handler reads this flag to
         * decide the next state.
         */
        fun setExpanded(isExpanded: Boolean) {
            animateExpansion(isExpanded)
            expanded = isExpanded
        }


    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        // Matching by identity keeps each holder under a single key. A holder bound at position 0
        // and later rebound at 7 loses its 0 entry and gains 7, so collapsing never acts on it
        // twice.
        holders.entries.removeAll { it.value === holder }
        holders[position] = holder
        val item = list[position]
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_faq, parent, false)

        return FaqViewHolder(view)
    }


    override fun getItemCount() = list.size


    /**
     * Only holders in the map are touched, and the clicked position is skipped so its newly set
     * state survives.
     */
    private fun collapseOthersAndExpand(newExpandedPosition: Int) {
        holders.entries.filter { it.key != newExpandedPosition }.forEach {
            it.value.setExpanded(false)
        }
        expandedPosition = newExpandedPosition
    }


    /**
     * Shows the thank-you string resource with a fixed phrase inside it tinted in the brand color,
     * and hides the feedback row. Both stay that way until the next bind resets them.
     */
    private fun FaqViewHolder.displayThankYouMessage() {
        val colorSpan = ForegroundColorSpan(
            ContextCompat.getColor(this.itemView.context, R.color.color_brand_primary_medium)
        )
        itemView.findViewById<TextView>(ViewIds.text_thanks).apply {
            val fullText =
                itemView.context.getString(R.string.thank_you_for_your_answer)
            this.text =
                fullText.applyColorToPart("Muito obrigado", colorSpan)
        }
        itemView.findViewById<ConstraintLayout>(ViewIds.item_faq_helped_root).makeGone()
        itemView.findViewById<TextView>(ViewIds.text_thanks).makeVisible()
    }

    private fun FaqViewHolder.showThankYou(holder: FaqViewHolder) {
        holder.displayThankYouMessage()
    }

    /**
     * The flip comes first so that onExpand reports the new state. With row 2 open, clicking row 5
     * opens 5, closes 2 and reports true for 5. Clicking 5 again reports false.
     */
    private fun FaqViewHolder.onToggleClick(
        holder: FaqViewHolder,
        adapter: FaqAdapter,
        adapterPosition: Int,
        item: FaqQuery.Question2,
        view: View
    ) {
        holder.setExpanded(!holder.expanded)
        collapseOthersAndExpand(adapterPosition)
        onExpand(holder.expanded, item.question ?: "")

    }

}
