/*
 * Extends TextInputLayout with calls that set an error or helper message together with its text
 * appearance and gravity. The error gravity lives in the companion object, so every instance
 * shares it. showError stores the gravity before the overridden setErrorTextAppearance reads it.
 * clearError drops the error and shows helper text in its place.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import br.com.quaroro.netapp.R
import com.google.android.material.textfield.TextInputLayout

class CustomTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : TextInputLayout(context, attrs) {

    companion object {
        /**
         * One value for all instances: the last showError on any field decides the gravity the
         * next appearance change applies on every field.
         */
        private var errorGravity = Gravity.CENTER
    }

    override fun setErrorTextAppearance(textAppearance: Int) {
        super.setErrorTextAppearance(textAppearance)
        // The layout changes run only once the view has a parent; before that only the superclass
        // styling is applied.
        parent?.let {
            val errorText = findViewById<TextView>(R.id.textinput_error)
            // The cast assumes the material error TextView sits inside a FrameLayout; line spacing
            // is 1.3 times normal.
            val errorLayout = errorText.parent as FrameLayout
            errorText.setLineSpacing(0f, 1.3f)
            errorText.gravity = errorGravity
            errorLayout.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
        }
    }

    fun showError(
        message: String,
        gravity: Int = Gravity.CENTER,
        style: Int = R.style.ErrorText
    ){
        // Must be stored before setErrorTextAppearance, which reads errorGravity.
        errorGravity = gravity
        setErrorTextAppearance(style)
        setError(message)
    }

    fun showHelperText(
        message: String,
        gravity: Int = Gravity.CENTER,
        style: Int = R.style.TextInputHelper
    ) {
        setHelperTextTextAppearance(style)
        helperText = message
        findViewById<TextView>(R.id.textinput_helper_text).gravity = gravity
    }

    /**
     * Removes the error; the placeholder becomes the helper text, so the field keeps its height.
     */
    fun clearError(placeholder: String) {
        error = null
        // The placeholder uses showHelperText's defaults, centred with the helper style.
        showHelperText(placeholder)
    }


}
