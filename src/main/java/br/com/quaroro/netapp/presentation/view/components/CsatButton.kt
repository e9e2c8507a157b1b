/*
 * A constraint-layout button that inflates its CSAT layout into itself and lets callers set its
 * caption and, optionally, its icon in one call.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.resources.ViewIds
import br.com.quaroro.netapp.R

class CsatButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // Inflating with attachToRoot true makes the layout's views children of this view, so the
        // id lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.item_csat_button, this, true)
    }


    fun setTextIconBackground(description: String, icon: Int?) {
        findViewById<TextView>(ViewIds.item_csat_button_description).text = description
        // A null icon leaves whatever image the layout already shows; otherwise the id is resolved
        // as a drawable with no theme.
        if (icon != null) {
            findViewById<ImageView>(ViewIds.item_csat_button_icon).setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    icon,
                    null
                )
            )
        }
    }
}
