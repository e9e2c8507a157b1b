/*
 * Applies a fixed background drawable and start-aligned text to a TextInputLayout when it is
 * constructed.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import com.google.android.material.textfield.TextInputLayout

class CustomTextField @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    TextInputLayout(context, attrs) {

    init {
        applyDefaultStyle()
    }

    /**
     * Public, so callers can call it again to restore these two values after changing them.
     */
    fun applyDefaultStyle() {
        background = ContextCompat.getDrawable(context, R.drawable.background_text_input_layout)
        textAlignment = View.TEXT_ALIGNMENT_TEXT_START
    }

}
