/*
 * A card container that only inflates its CSAT card layout into itself during construction and
 * adds no attributes or behaviour of its own.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.quaroro.netapp.R

class CsatCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_custom_csat_card, this, true)
    }
}
