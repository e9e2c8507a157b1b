/*
 * Variant of the icon button that inflates its own layout and sizes its inner container as a
 * square whose side follows the screen height. init reads the same attribute set as the fixed-size
 * button and applies icon, text, background and text colour. It then sets width and height and
 * recycles the TypedArray. Afterwards, each setter looks up child views by id and updates the
 * icon, text, background or elevation.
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

class MinhaNetButtonWithIconForVariableSize @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_button_with_icon_for_variable_size, this, true)

        // This uses the same styleable as MinhaNetButtonWithIcon.
        context.obtainStyledAttributes(attrs, R.styleable.minha_net_button_with_icon, 0, 0).apply {
            // Missing attributes come back null and are skipped. The colour falls back to
            // brandPrimaryMedium, so it is never null here.
            applyAttributes(
                getDrawable(R.styleable.minha_net_button_with_icon_icon),
                getString(R.styleable.minha_net_button_with_icon_text),
                getDrawable(R.styleable.minha_net_button_with_icon_background),
                getInteger(
                    R.styleable.minha_net_button_with_icon_textColor,
                    ContextCompat.getColor(context, R.color.brandPrimaryMedium)
                )
            )

            adjustLayoutWidth()
            // Width and height use the same formula, so after both calls the inner layout is
            // square.
            adjustLayoutHeight()
            recycle()
        }
    }

    fun setIconResource(drawable: Int) {
        findViewById<ImageView>(ViewIds.minha_net_button_icon)?.apply {
            setImageDrawable(ContextCompat.getDrawable(this@MinhaNetButtonWithIconForVariableSize.context, drawable))
        }
    }

    /**
     * Works like the fixed-size button's version, but the background is set on
     * component_button_with_icon_layout.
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
                ViewIds.component_button_with_icon_layout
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

    /**
     * Both size methods start from heightPixels, so screenWidthDp holds the screen height in dp.
     * Unit 1 is dp: 2400 px at density 3 is 800 dp; times 0.17 that is 136 dp, which converts back
     * to 408 px.
     */
    fun adjustLayoutHeight() {
        val displayMetrics = context.resources.displayMetrics
        val screenWidthDp = displayMetrics.heightPixels / displayMetrics.density
        val linearLayoutParams =
                findViewById<RelativeLayout>(ViewIds.component_button_with_icon_layout)?.layoutParams
        val greaterHeightBiggerScreen =
                TypedValue.applyDimension(
                        1,
                        (screenWidthDp * 0.17).toFloat(),
                        resources.displayMetrics
                )

        linearLayoutParams?.height =
                greaterHeightBiggerScreen.roundToInt()

        // Assigning layoutParams again triggers a new layout pass with the changed height.
        findViewById<RelativeLayout>(ViewIds.component_button_with_icon_layout).layoutParams = linearLayoutParams
    }

    /**
     * Also derived from the screen height, so on any screen the width equals the height set by
     * adjustLayoutHeight.
     */
    fun adjustLayoutWidth() {
        val displayMetrics = context.resources.displayMetrics
        val screenWidthDp = displayMetrics.heightPixels / displayMetrics.density
        val linearLayoutParams =
                findViewById<RelativeLayout>(ViewIds.component_button_with_icon_layout)?.layoutParams
        val greaterHeightBiggerScreen =
                TypedValue.applyDimension(
                        1,
                        (screenWidthDp * 0.17).toFloat(),
                        resources.displayMetrics
                )

        linearLayoutParams?.width =
                greaterHeightBiggerScreen.roundToInt()

        findViewById<RelativeLayout>(ViewIds.component_button_with_icon_layout).layoutParams = linearLayoutParams
    }

    /**
     * Overloads View.setBackgroundColor(Int) with a Drawable. A null clears the inner layout's
     * background.
     */
    fun setBackgroundColor(backgroundColor: Drawable?) {
        findViewById<RelativeLayout>(
            ViewIds.component_button_with_icon_layout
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
     * Overloads View.setSelected(Boolean) by taking an icon resource. It raises elevation to 4 and
     * swaps the icon without changing the selected state.
     */
    fun setSelected(resourceIcon: Int) {
        findViewById<RelativeLayout>(ViewIds.component_button_with_icon_layout)?.apply {
            elevation = 4f
        }
        findViewById<ImageView>(ViewIds.minha_net_button_icon)?.apply{
            setImageDrawable(ContextCompat.getDrawable(this@MinhaNetButtonWithIconForVariableSize.context, resourceIcon))
        }
    }

    companion object
}
