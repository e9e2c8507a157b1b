/*
 * A wrapper around a single inner Button, configured from XML attributes at construction and by
 * setters afterwards. Init reads the text, text colour, size, background and a style name, stores
 * the style name in a field, and passes the rest to applyConfiguration. Setting text also applies
 * the stored style, so the style's background and colour are set first and explicit colour and
 * background attributes then override them. A null or empty text takes the makeGone branch instead
 * and skips styling.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog2.ButtonStyle
import app.resources.ViewIds
import app.util2.disable
import app.util2.enable
import app.util2.makeGone
import app.util2.setHtmlText
import br.com.quaroro.netapp.R

class CustomButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * setButtonText reads this on every non-empty text, so later text changes reapply the XML
     * style.
     */
    private var styleName: String? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_custom_button, this, true)

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomButton, 0, 0)

        val text = typedArray.getString(R.styleable.CustomButton_text)
        val textColor = typedArray.getColor(R.styleable.CustomButton_textColor, 0)
        val size = typedArray.getString(R.styleable.CustomButton_size)
        val background = typedArray.getDrawable(R.styleable.CustomButton_background)
        // This must be assigned before applyConfiguration, since setButtonText reads this field
        // rather than the style argument.
        styleName = typedArray.getString(R.styleable.CustomButton_styleName)

        applyConfiguration(text, textColor, size, background, styleName)

        typedArray.recycle()
    }

    fun applyConfiguration(
        text: String?,
        textColor: Int,
        size: String?,
        background: Drawable?,
        style: String?
    ) {
        setButtonText(text)
        // Zero means the attribute was absent, so the style's colour stays.
        if (textColor != 0) {
            findViewById<Button>(ViewIds.custom_button)?.setTextColor(textColor)
        }
        size?.let { setButtonSize(it) }
        background?.let {
            findViewById<Button>(ViewIds.custom_button).background = it
        }
        findViewById<Button>(ViewIds.custom_button).gravity = Gravity.CENTER
        findViewById<Button>(ViewIds.custom_button).refreshDrawableState()
    }

    fun setButtonText(text: String?) {
        if (!text.isNullOrEmpty()) {
            findViewById<Button>(ViewIds.custom_button)?.setHtmlText(text)
            findViewById<Button>(ViewIds.custom_button)?.visibility = View.VISIBLE
            setStyle(styleName)
        } else {
            findViewById<Button>(ViewIds.custom_button).makeGone()
        }
    }

    fun setButtonSize(size: String) {

        // Matching is exact and case-sensitive: "LG" gives the large height at 16 sp, "SM" the
        // small height at 12 sp, and anything else, such as "lg", the medium height at 16 sp.
        if (size == "LG") {
            findViewById<Button>(ViewIds.custom_button).layoutParams.height =
                resources.getDimensionPixelSize(
                    R.dimen.custom_buttom_support_lg
                )
            findViewById<Button>(ViewIds.custom_button).textSize = 16f
        } else if (size == "SM") {
            findViewById<Button>(ViewIds.custom_button).layoutParams.height =
                resources.getDimensionPixelSize(
                    R.dimen.custom_buttom_support_sm
                )
            findViewById<Button>(ViewIds.custom_button).textSize = 12f
        } else {
            findViewById<Button>(ViewIds.custom_button).layoutParams.height =
                resources.getDimensionPixelSize(
                    R.dimen.custom_buttom_support_md
                )
            findViewById<Button>(ViewIds.custom_button).textSize = 16f
        }
        findViewById<Button>(ViewIds.custom_button).gravity = Gravity.CENTER
        findViewById<Button>(ViewIds.custom_button).refreshDrawableState()
    }

    /**
     * True takes the disable branch, and false, the default, takes the enable branch.
     */
    fun setButtonState(status: Boolean = false) {
        if (status) {
            findViewById<Button>(ViewIds.custom_button).disable()
        } else {
            findViewById<Button>(ViewIds.custom_button).enable()
        }
    }

    /**
     * Each call replaces the previous listener on the inner button.
     */
    fun setCustomButtonClickListener(onClick: () -> Unit) {
        this.findViewById<Button>(ViewIds.custom_button)
            .setOnClickListener { onClick.invoke() }
    }

    fun setCustomButtonSupportBackground(background: Drawable) {
        findViewById<Button>(ViewIds.custom_button).background = background
    }

    fun setCustomButtonTextColor(color: Int) {
        if (color != 0) {
            findViewById<Button>(ViewIds.custom_button)?.setTextColor(color)
        }
    }

    fun setStyle(style: String?) {
        if (!style.isNullOrEmpty()) {
            // Names match case-insensitively, so "primary_default" selects PRIMARY_DEFAULT. An
            // unknown name matches nothing and leaves the button as it was, while null or empty
            // falls back to PRIMARY_DEFAULT.
            ButtonStyle.values().find { it.name.lowercase() == style.lowercase() }?.let { setStyle(it) }
        } else {
            setStyle(ButtonStyle.PRIMARY_DEFAULT)
        }
    }

    fun setStyle(style: ButtonStyle) {
        // A zero id in either style field skips that part and keeps the current background or text
        // colour.
        if (style.backgroundStyle != 0) {
            findViewById<Button>(ViewIds.custom_button).background =
                context.getDrawable(style.backgroundStyle)
        }

        if (style.fontStyle != 0) {
            findViewById<Button>(ViewIds.custom_button)?.setTextColor(
                resources.getColorStateList(
                    style.fontStyle
                )
            )
        }

        findViewById<Button>(ViewIds.custom_button).refreshDrawableState()
    }

}
