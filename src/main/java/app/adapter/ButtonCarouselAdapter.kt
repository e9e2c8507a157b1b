/*
 * Shows a list of icon buttons. setButtons replaces the data and redraws the list.
 * onCreateViewHolder inflates one button per row, and onBindViewHolder fills in the text, icon and
 * click handling, then gives only the last row extra right padding. A tap reports the bound item's
 * ButtonType to the listener set through setClickItemListener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ButtonType
import br.com.quaroro.netapp.domain.model.ButtonWithIcon
import br.com.quaroro.netapp.presentation.view.components.MinhaNetButtonWithIconForVariableSize

import app.util2.dpToPx
import app.util2.setOnClickDelayListener

class ButtonCarouselAdapter : RecyclerView.Adapter<ButtonCarouselAdapter.ButtonCarouselViewHolder>() {

    /**
     * Null until setClickItemListener is called; the safe call in bind ignores taps made before
     * that.
     */
    private var clickItemListener: ((ButtonType) -> Unit)? = null

    fun setClickItemListener(clickItemListener: (ButtonType) -> Unit) {
        this.clickItemListener = clickItemListener
    }

    private var buttons = mutableListOf<ButtonWithIcon>()

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen, then redraws every row; an empty list empties the view.
     */
    fun setButtons(buttons: List<ButtonWithIcon>) {
        this.buttons.clear()
        this.buttons.addAll(buttons)
        notifyDataSetChanged()
    }

    inner class ButtonCarouselViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val buttonCarousel = view.findViewById<MinhaNetButtonWithIconForVariableSize>(R.id.button)
        /**
         * Read once when the holder is created, before any padding change, so a recycled holder
         * can restore it later.
         */
        val defaultPaddingRight = buttonCarousel.paddingRight

        fun bind(button: ButtonWithIcon) {
            buttonCarousel.findViewById<MinhaNetButtonWithIconForVariableSize>(R.id.button)
                .setButtonText(
                    button.text
                )
            buttonCarousel.findViewById<MinhaNetButtonWithIconForVariableSize>(R.id.button)
                .setIconResource(button.icon)
            // The listener is replaced on every bind and captures this item, so a recycled row
            // reports the type of the item it shows now.
            buttonCarousel.findViewById<MinhaNetButtonWithIconForVariableSize>(R.id.button).setOnClickDelayListener {
                clickItemListener?.invoke(button.typeButton)
            }
        }

        fun applyPadding() {
            buttonCarousel.findViewById<MinhaNetButtonWithIconForVariableSize>(R.id.button).apply {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    dpToPx(32),
                    paddingBottom
                )
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ButtonCarouselViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_button_carousel, viewGroup, false)
        return ButtonCarouselViewHolder(view)
    }

    override fun onBindViewHolder(holder: ButtonCarouselViewHolder, position: Int) {
        holder.bind(buttons[position])

        // Verifique se é o último item para aplicar o padding
        if (buttons.lastIndex == position) {
            holder.applyPadding()
        } else {
            // Holders are recycled, so a row that once showed the last item would keep the 32dp
            // right padding unless it is reset to the saved default here.
            holder.buttonCarousel.apply {
                setPadding(paddingLeft, paddingTop, holder.defaultPaddingRight, paddingBottom)
            }
        }
    }

    override fun getItemCount() = buttons.size
}
