/*
 * Compound button that inflates an icon-and-text layout into itself. It applies icon, text,
 * background and text colour from XML attributes, then sizes its inner layout to a fixed share of
 * the screen width. After construction, each setter looks up the same child views by id and
 * changes them. setSelected and setDisabledIcon swap the icon and set the inner layout's elevation
 * to 4 or 0, and the other setters replace text, colour or background.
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

class MinhaNetButtonWithIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.fragment_minha_net_button_with_icon, this, true)

        // The text colour defaults to the brand colour.
        context.obtainStyledAttributes(attrs, R.styleable.minha_net_button_with_icon, 0, 0).apply {
            // Attributes missing from XML come back null and applyAttributes skips them. The
            // colour is read as an integer with a default, so it is never null here.
            applyAttributes(
                getDrawable(R.styleable.minha_net_button_with_icon_icon),
                getString(R.styleable.minha_net_button_with_icon_text),
                getDrawable(R.styleable.minha_net_button_with_icon_background),
                getInteger(
                    R.styleable.minha_net_button_with_icon_textColor,
                    ContextCompat.getColor(context, R.color.color_brand_primary_medium)
                )
            )

            adjustLayoutWidth()
            // All reads happen while the arguments above are evaluated; the TypedArray must not be
            // used after recycle.
            recycle()
        }
    }

    fun setIconResource(drawable: Int) {
        findViewById<ImageView>(ViewIds.minha_net_button_icon)?.apply {
            setImageDrawable(ContextCompat.getDrawable(this@MinhaNetButtonWithIcon.context, drawable))
        }
    }

    /**
     * Each argument is applied on its own, and a null leaves that part as inflated. The background
     * goes on the inner layout, not on this view.
     */
    fun applyAttributes(
        iconDrawable: Drawable?,
        buttonText: String?,
        backgroundColor: Drawable?,
        textColor: Int?
    ) {
        iconDrawable?.apply {
            findViewById<ImageView>(ViewIds.minha_net_button_icon)?.apply {
                setImageDrawable(iconDrawable)
            }
        }

        buttonText?.apply {
            findViewById<TextView>(ViewIds.minha_net_button_text)?.apply {
                text = buttonText
            }
        }

        backgroundColor?.apply {
            findViewById<RelativeLayout>(
                ViewIds.minha_net_button_with_icon_layout
            )?.apply {
                background = backgroundColor
            }
        }

        textColor?.apply {
            findViewById<TextView>(ViewIds.minha_net_button_text)?.apply {
                setTextColor(textColor)
            }
        }
    }

    fun adjustLayoutWidth() {
        val displayMetrics = context.resources.displayMetrics
        val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
        val linearLayoutParams =
                findViewById<RelativeLayout>(ViewIds.minha_net_button_with_icon_layout)?.layoutParams
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 27% of the screen width in dp is turned back
        // into pixels. For example, 1080 px at density 3 is 360 dp; times 0.27 that is 97.2 dp, or
        // 291.6 px, rounded to 292.
        val greaterHeightBiggerScreen =
                TypedValue.applyDimension(
                        1,
                        (screenWidthDp * 0.27).toFloat(),
                        resources.displayMetrics
                )

        linearLayoutParams?.width =
                greaterHeightBiggerScreen.roundToInt()

        // Assigning layoutParams again makes the view request a layout with the new width.
        findViewById<RelativeLayout>(ViewIds.minha_net_button_with_icon_layout).layoutParams = linearLayoutParams
    }

    fun setTextColorRes(textColorRes: Int) {
        findViewById<TextView>(ViewIds.minha_net_button_text)?.apply {
            setTextColor(ContextCompat.getColor(this@MinhaNetButtonWithIcon.context, textColorRes))
        }
    }

    /**
     * Unlike setSelected, which raises elevation to 4, this flattens the inner layout to 0 and
     * swaps the icon. The text is left unchanged.
     */
    fun setDisabledIcon(resourceIcon: Int) {
        findViewById<RelativeLayout>(ViewIds.minha_net_button_with_icon_layout)?.apply {
            elevation = 0f
        }
        findViewById<ImageView>(ViewIds.minha_net_button_icon)?.apply{
            setImageDrawable(ContextCompat.getDrawable(this@MinhaNetButtonWithIcon.context, resourceIcon))
        }
    }

    /**
     * Takes a Drawable, so it overloads View.setBackgroundColor(Int). It replaces the inner
     * layout's background, and null clears it.
     */
    fun setBackgroundColor(backgroundColor: Drawable?) {
        findViewById<RelativeLayout>(
            ViewIds.minha_net_button_with_icon_layout
        ).background = backgroundColor
    }

    fun setButtonText(buttonText: String?){
        buttonText?.let {
            findViewById<TextView>(ViewIds.minha_net_button_text)?.apply {
                text = buttonText
            }
        }
    }

    /**
     * Takes an icon resource, so it overloads rather than overrides View.setSelected(Boolean) and
     * leaves the view's selected state untouched.
     */
    fun setSelected(resourceIcon: Int) {
        findViewById<RelativeLayout>(ViewIds.minha_net_button_with_icon_layout)?.apply {
            elevation = 4f
        }
        findViewById<ImageView>(ViewIds.minha_net_button_icon)?.apply{
            setImageDrawable(ContextCompat.getDrawable(this@MinhaNetButtonWithIcon.context, resourceIcon))
        }
    }

    companion object
}
