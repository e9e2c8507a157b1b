/*
 * A button-like view that inflates its layout, applies an icon and text from XML attributes, and
 * fixes its inner layout to 120dp wide. After construction, the text can be changed with
 * setButtonText and the icon with setSelected.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import kotlin.math.roundToInt
import app.resources.ViewIds

class RedButtonWithIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {}

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.fragment_red_button_with_icon, this, true)

        // The TypedArray must be read before recycle, which is why both values are copied out
        // first.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.minha_net_button_with_icon, 0, 0)

        val iconDrawable = attributes.getDrawable(R.styleable.minha_net_button_with_icon_icon)
        val textValue = attributes.getString(R.styleable.minha_net_button_with_icon_text)
        attributes.recycle()

        setIconAndText(iconDrawable, textValue)
        adjustLayoutWidth()
    }

    /**
     * A null drawable or text leaves the current icon or label as inflated, so a missing XML
     * attribute keeps the layout's default.
     */
    fun setIconAndText(iconDrawable: Drawable?, textValue: String?) {
        iconDrawable?.let {
            findViewById<ImageView>(ViewIds.red_button_icon)?.setImageDrawable(it)
        }
        textValue?.let {
            findViewById<TextView>(ViewIds.red_button_text)?.text = it
        }
    }

    fun adjustLayoutWidth() {
        val nunito = ViewIds.red_button_with_icon_layout
        val layout = findViewById<RelativeLayout>(nunito)
        val layoutParams = layout?.layoutParams

        // 120dp is converted to pixels for this screen; at density 2.0 it becomes 240f and rounds
        // to 240.
        val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120f, resources.displayMetrics)

        layoutParams?.width = width.roundToInt()
        // Reassigning the params makes the width take effect; if the layout is not found, the
        // params are null and nothing changes.
        findViewById<RelativeLayout>(nunito)?.layoutParams = layoutParams
    }

    fun setButtonText(text: String?) {
        text?.let {
            findViewById<TextView>(ViewIds.red_button_text)?.text = it
        }
    }

    /**
     * The layout's elevation is set to 4px, and selected goes to ContextCompat.getDrawable together with the context.
     */
    fun setSelected(selected: Int) {
        // The Int is a drawable resource id used as the new icon, and this overload leaves View's
        // boolean selected state untouched. No shown method resets the elevation afterwards.
        findViewById<RelativeLayout>(ViewIds.red_button_with_icon_layout)?.elevation = 4f
        findViewById<ImageView>(ViewIds.red_button_icon)?.setImageDrawable(
            ContextCompat.getDrawable(this.context, selected)
        )
    }
}
