/*
 * Draws a status badge as one TextView whose text, text color, start icon and background all come
 * from a StatusStyle. StatusStyleFactory.of picks ActivatedStyle for true and ActivateStyle for
 * false. setStatus is the public way in. init applies the activated style so the badge shows a
 * state before any setStatus call.
 */
package br.com.quaroro.netapp.presentation.view.components.signatures

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import androidx.core.content.ContextCompat

class MySignaturesStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.layout_my_signatures_status_view, this)
        setStatus(true)
    }

    /**
     * The text color is resolved with ContextCompat.getColor because the style returns a color
     * resource id. The background resource id is passed to setBackgroundResource as it is. The
     * icon goes in the start slot, and zeros leave the other three sides with no drawable.
     */
    private fun applyStyle(style: StatusStyle) {
        findViewById<TextView>(ViewIds.text_view_status).setText(style.getTextRes())
        findViewById<TextView>(ViewIds.text_view_status).setTextColor(ContextCompat.getColor(context, style.getTextColorRes()))
        findViewById<TextView>(ViewIds.text_view_status).setCompoundDrawablesWithIntrinsicBounds(style.getIconRes(), 0, 0, 0)
        findViewById<TextView>(ViewIds.text_view_status).setBackgroundResource(style.getBackgroundRes())
    }

    /**
     * Every getter returns a resource id, not a resolved value, so applyStyle needs a Context to
     * turn the color into an int.
     */
    interface StatusStyle {

        fun getBackgroundRes(): Int
        fun getTextColorRes(): Int
        fun getTextRes(): Int
        fun getIconRes(): Int

        companion object StatusStyleFactory {
            /**
             * For example, of(true) gives ActivatedStyle, which yields R.string.activated,
             * ic_checked and a neutral background. of(false) gives ActivateStyle, which yields
             * R.string.activate, ic_alert_dark_red and a light brand background.
             */
            fun of(isActivated: Boolean): StatusStyle = if (isActivated) {
                ActivatedStyle()
            } else {
                ActivateStyle()
            }
        }
    }

    class ActivateStyle: StatusStyle {
        override fun getBackgroundRes(): Int {
            return R.color.color_brand_primary_lightest
        }

        override fun getTextColorRes(): Int {
            return R.color.color_brand_primary_dark
        }

        override fun getTextRes(): Int {
            return R.string.activate
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_alert_dark_red
        }
    }
    class ActivatedStyle: StatusStyle {
        override fun getBackgroundRes(): Int {
            return R.color.color_neutral_light
        }

        override fun getTextColorRes(): Int {
            return R.color.color_neutral_darkest
        }

        override fun getTextRes(): Int {
            return R.string.activated
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_checked
        }

    }
    /**
     * Each call builds a new style object and reapplies all four attributes.
     */
    fun setStatus(isActivated: Boolean) {
        applyStyle(StatusStyle.of(isActivated))
    }
}
