/*
 * Shows a single alert line made of an icon, a message and a background body. It is configured
 * from XML attributes at construction and can be changed later through setMessage and the two
 * setIcon overloads. init inflates the layout into this view, reads the styleable values and
 * passes them to bindContent before recycling the TypedArray.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.quaroro.netapp.R
import app.domain.ServiceIcon
import app.resources.ViewIds.layout_custom_alert_body
import app.resources.ViewIds.layout_custom_alert_icon
import app.resources.ViewIds.layout_custom_alert_message
import app.util2.setHtmlText
import java.util.Locale

class CustomLayoutAlertMessage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_custom_alert_message, this, true)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomLayoutAlertMessage, 0, 0)
        bindContent(
            a.getString(R.styleable.CustomLayoutAlertMessage_message),
            a.getDrawable(R.styleable.CustomLayoutAlertMessage_icon),
            a.getDrawable(R.styleable.CustomLayoutAlertMessage_background),
            if (a.hasValue(R.styleable.CustomLayoutAlertMessage_textColor)) a.getColor(R.styleable.CustomLayoutAlertMessage_textColor, 0) else null
        )
        a.recycle()
    }

    private fun bindContent(
        message: String?,
        alertIcon: Drawable?,
        messageBackground: Drawable?,
        messageTextColor: Int?
    ) {
        // A null message leaves the layout's text in place. This path sets plain text, while
        // setMessage renders HTML.
        message?.let {
            findViewById<TextView>(layout_custom_alert_message).apply {
                text = message
            }
        }
        // The icon and background are set even when null, which clears whatever the inflated
        // layout declared.
        findViewById<ImageView>(layout_custom_alert_icon).apply {
            setImageDrawable(alertIcon)
        }
        findViewById<ConstraintLayout>(layout_custom_alert_body).apply {
            background = messageBackground
        }
        // An absent textColor attribute arrives as null and keeps the layout's own text colour.
        messageTextColor?.let {
            findViewById<TextView>(layout_custom_alert_message).apply {
                setTextColor(messageTextColor)
            }
        }
    }

    /**
     * The icon is visible only when applyIconName set a drawable. Otherwise it is hidden and keeps
     * its previous drawable.
     */
    fun setIcon(iconName: String?) {
        when (applyIconName(iconName)) {
            true -> {
                findViewById<ImageView>(layout_custom_alert_icon).apply {
                    visibility = View.VISIBLE
                }
            }
            false -> {
                findViewById<ImageView>(layout_custom_alert_icon).apply {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Matches the name against ServiceIcon constant names after upper-casing with Locale.ROOT, so
     * "abc" is compared as "ABC". The drawable is set untinted. Returns false for a null name or
     * when nothing matches.
     */
    private fun applyIconName(iconName: String?): Boolean {
        iconName?.let { name ->
            ServiceIcon.values().firstOrNull { it.name == name.uppercase(Locale.ROOT) }
                ?.let {
                    findViewById<ImageView>(layout_custom_alert_icon).setImageDrawable(resources.getDrawable(it.resource, null))
                    return true
                }
        }
        return false
    }

    fun setMessage(text: String)  {
        findViewById<TextView>(layout_custom_alert_message).setHtmlText(text)
    }

    /**
     * Sets the icon without touching visibility, so an icon hidden by setIcon(String) stays
     * hidden.
     */
    fun setIcon(icon: ServiceIcon) {
        findViewById<ImageView>(layout_custom_alert_icon).apply {
            setImageDrawable(this@CustomLayoutAlertMessage.resources.getDrawable(icon.resource, null))
        }
    }
}
