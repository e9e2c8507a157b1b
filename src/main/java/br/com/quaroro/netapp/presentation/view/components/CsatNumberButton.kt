/*
 * A numbered CSAT choice button that inflates its layout into itself and has setters for the
 * background, the description and difficulty texts, and the description colour.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.resources.ViewIds
import br.com.quaroro.netapp.R

class CsatNumberButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_csat_number_button, this, true)
    }


    /**
     * This override takes a drawable resource id, not a colour value, and applies it to the inner
     * layout rather than to this view; if that lookup returns null, nothing happens.
     */
    override fun setBackgroundColor(color: Int) {
        findViewById<ViewGroup>(ViewIds.item_csat_number_button_layout)?.background =
            ResourcesCompat.getDrawable(this.context.resources, color, null)
    }

    fun setText(description: String, difficulty: String) {
        findViewById<TextView>(ViewIds.item_csat_number_button_description)?.text = description
        findViewById<TextView>(ViewIds.item_csat_number_button_difficulty)?.text = difficulty
    }

    /**
     * The argument is a colour resource id resolved without a theme, and only the description text
     * takes it.
     */
    fun setTextColor(color: Int) {
        findViewById<TextView>(ViewIds.item_csat_number_button_description)?.setTextColor(
            resources.getColor(
                color,
                null
            )
        )
    }
}
