/*
 * Shows a fixed list of icon-and-text buttons in a RecyclerView and reports the type of the tapped
 * button through the click callback. onCreateViewHolder inflates one card per holder and gives it
 * the callback. onBindViewHolder passes the item at that position to the holder, which stores its
 * type, fills in the icon and text, and then applies either the red styling or the inflated
 * styling. Holders are recycled, so every bind sets one of the two styles, and red colors never
 * carry over onto a plain button.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat

import androidx.recyclerview.widget.RecyclerView

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ButtonType
import br.com.quaroro.netapp.domain.model.ButtonWithIcon

import app.binding.ItemFastAccessCardBinding

class ButtonsAdapter(
    private val buttons: List<ButtonWithIcon>,
    private val onItemClick: ((ButtonType) -> Unit)
) : RecyclerView.Adapter<ButtonsAdapter.ButtonViewHolder>() {

    override fun onBindViewHolder(
        holder: ButtonViewHolder,
        position: Int,
    ) {
        val button = buttons[position]
        holder.bind(button)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ButtonViewHolder {
        val binding =
            ItemFastAccessCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ButtonViewHolder(parent.context, binding, onItemClick)
    }

    override fun getItemCount(): Int {
        return buttons.size
    }

    inner class ButtonViewHolder(
        private val context: Context,
        private val binding: ItemFastAccessCardBinding,
        private val onItemClick: (ButtonType) -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigned on every bind. The listener set in init reads it at click time, so a holder
         * must be bound before its item can be clicked.
         */
        private lateinit var buttonType: ButtonType

        // Styling as inflated, kept so a recycled holder can drop the red styling again.
        private val defaultStrokeColor = binding.cardFastAccess.strokeColorStateList
        /**
         * Kept as constant state so each reset builds a fresh drawable with newDrawable. It is
         * null when the layout sets no background, and then the reset clears the background.
         */
        private val defaultBackground = binding.cardFastAccessRelative.background?.constantState
        private val defaultTextColors = binding.cardFastAccessText.textColors
        private val defaultColorFilter = binding.cardFastAccessImage.colorFilter

        /**
         * Attached once per holder, not on each bind. It reads buttonType when clicked, so it
         * always follows the item the holder currently shows.
         */
        init {
            itemView.setOnClickListener {
                onItemClicked()
            }
        }

        fun bind(button: ButtonWithIcon) {
            bindButton(button)
            setupAppearance(button)
        }

        private fun bindButton(button: ButtonWithIcon) {
            this.buttonType = button.typeButton
            // button.icon is a drawable resource id, resolved against the holder's context.
            binding.cardFastAccessImage.setImageDrawable(ContextCompat.getDrawable(context, button.icon))
            binding.cardFastAccessText.text = button.text
        }

        private fun setupAppearance(button: ButtonWithIcon) {
            // Exactly one style is applied on each bind, which undoes whatever an earlier item
            // left on this recycled holder.
            if (isRedButton(button)) setCardStyleRedButton() else setCardStyleDefault()
        }

        private fun setCardStyleDefault() {
            with(binding) {
                cardFastAccess.setStrokeColor(defaultStrokeColor)
                cardFastAccessRelative.background = defaultBackground?.newDrawable()
                cardFastAccessText.setTextColor(defaultTextColors)
                cardFastAccessImage.setColorFilter(defaultColorFilter)
            }
        }

        private fun isRedButton(button: ButtonWithIcon): Boolean =
            button.themeRedCardFastAccess

        /**
         * These colors are looked up from resources on each bind, while setCardStyleDefault
         * restores the values captured when the holder was built.
         */
        private fun setCardStyleRedButton() {
            with(binding) {
                cardFastAccess.setStrokeColor(ContextCompat.getColor(context, R.color.color_brand_primary_dark))
                cardFastAccessRelative.setBackgroundColor(ContextCompat.getColor(context, R.color.color_brand_primary_medium))
                cardFastAccessText.setTextColor(ContextCompat.getColor(context, R.color.white))
                cardFastAccessImage.setColorFilter(ContextCompat.getColor(context, R.color.white))
            }
        }

        private fun onItemClicked() {
            this.onItemClick.invoke(buttonType)
        }
    }
}
