/*
 * Builds a card view from XML attributes: an icon, a Lottie status animation, HTML title, subtitle
 * and body text, a warning message and a CustomButton. The init block inflates the layout, copies
 * the state-dependent attributes (icon, animations, backgrounds, state name) into fields and hands
 * everything to bindContent. When a state is given, bindContent calls setCustomCardState.
 * setCustomCardState reads only those fields, so it can be called again later but sees the values
 * captured at construction. The public setters each change one child afterwards, and most of them
 * hide that child when given null or empty input.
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
import com.airbnb.lottie.LottieAnimationView
import app.dialog2.ButtonStyle
import app.domain.ServiceIcon
import app.resources.ViewIds.custom_card_layout
import app.resources.ViewIds.custom_card_support_button
import app.resources.ViewIds.custom_card_support_icon
import app.resources.ViewIds.custom_card_support_status
import app.resources.ViewIds.custom_card_support_subtitle
import app.resources.ViewIds.custom_card_support_text
import app.resources.ViewIds.custom_card_support_title
import app.resources.ViewIds.custom_card_support_warning
import app.resources.ViewIds.layout_custom_alert_icon
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.setHtmlText
import java.util.Locale

class CustomCardSupport @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * These are kept as fields because setCustomCardState reads them outside init. The attributes
     * held in locals are used once by bindContent.
     */
    private var defaultIcon: Drawable? = null
    /**
     * This is the raw cardState attribute. It is lower-cased before matching, so "Alert" and
     * "ALERT" both select the alert branch.
     */
    private var cardState: String? = null
    private var normalAnimation: String? = null
    private var alertAnimation: String? = null
    private var otherAnimation: String? = null
    private var alertBackground: Drawable? = null
    private var normalBackground: Drawable? = null
    private var otherBackground: Drawable? = null
    private var buttonText: String? = null
    private var buttonStyle: String? = null


    init {
        // The layout is attached to this view (third argument true) before anything else, since
        // every findViewById below searches inside it.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_card_support_ad, this, true)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomCardSupport, 0, 0)
        defaultIcon = a.getDrawable(R.styleable.CustomCardSupport_defaultIcon)
        cardState = a.getString(R.styleable.CustomCardSupport_cardState)
        normalAnimation = a.getString(R.styleable.CustomCardSupport_normalAnimation)
        alertAnimation = a.getString(R.styleable.CustomCardSupport_alertAnimation)
        otherAnimation = a.getString(R.styleable.CustomCardSupport_otherAnimation)
        alertBackground = a.getDrawable(R.styleable.CustomCardSupport_alertBackground)
        otherBackground = a.getDrawable(R.styleable.CustomCardSupport_otherBackground)
        val title = a.getString(R.styleable.CustomCardSupport_title)
        // Colours default to 0 when unset, and bindContent treats 0 as no override for the title,
        // subtitle and text colours.
        val titleColor = a.getColor(R.styleable.CustomCardSupport_titleColor, 0)
        val subtitle = a.getString(R.styleable.CustomCardSupport_subtitle)
        val subtitleColor = a.getColor(R.styleable.CustomCardSupport_subtitleColor, 0)
        val text = a.getString(R.styleable.CustomCardSupport_text)
        val warningText = a.getString(R.styleable.CustomCardSupport_warningText)
        val textColor = a.getColor(R.styleable.CustomCardSupport_textColor, 0)
        buttonText = a.getString(R.styleable.CustomCardSupport_buttonText)
        val buttonSize = a.getString(R.styleable.CustomCardSupport_buttonSize)
        val buttonBackground = a.getDrawable(R.styleable.CustomCardSupport_buttonBackground)
        val buttonTextColor = a.getColor(R.styleable.CustomCardSupport_buttonTextColor, 0)
        normalBackground = a.getDrawable(R.styleable.CustomCardSupport_normalBackground)
        buttonStyle = a.getString(R.styleable.CustomCardSupport_buttonStyle)


        // The fields are passed alongside the locals. The cardState field must already be set
        // here, because setCustomCardState reads the field, not the status argument.
        bindContent(
            this.defaultIcon,
            this.cardState,
            title,
            subtitle,
            text,
            warningText,
            this.buttonText,
            buttonSize,
            buttonBackground,
            buttonTextColor,
            titleColor,
            subtitleColor,
            textColor,
            buttonStyle
        )
        // Recycling returns the TypedArray to the pool. Every value has been copied out above, so
        // nothing reads it after this.
        a.recycle()

    }

    /**
     * Order matters here. The default background and the given icon are set first, then
     * setCustomCardState may replace both. Texts follow, then the button's visibility, style,
     * size, background and text colour.
     */
    private fun bindContent(
        icon: Drawable?,
        status: String?,
        title: String?,
        subtitle: String?,
        text: String?,
        warningText: String?,
        buttonText: String?,
        buttonSize: String?,
        buttonBackground: Drawable?,
        buttonTextColor: Int?,
        titleColor: Int?,
        subtitleColor: Int?,
        textColor: Int?,
        buttonStyle: String?,
    ) {
        findViewById<ConstraintLayout>(custom_card_layout).apply {
            // This is the default card background. The alert state always replaces it, while
            // normal and other replace it only when their background attribute is set.
            background = this@CustomCardSupport.resources.getDrawable(R.drawable.background_card_circled_new_ad, null)
        }

        if (icon != null) {
            findViewById<ImageView>(custom_card_support_icon).apply {
                setImageDrawable(icon)
            }
        } else {
            findViewById<ImageView>(custom_card_support_icon).apply {
                this.makeGone()
            }
        }

        // status holds the same value as the cardState field. When it is null, the status
        // animation is hidden and the icon keeps what was set above.
        if (status != null) {
            setCustomCardState()
        } else {
            findViewById<LottieAnimationView>(custom_card_support_status).apply {
                this.makeGone()
            }
        }

        setTitle(title)
        setSubtitle(subtitle)
        setText(text)
        setWarningText(warningText)

        // Here the button is hidden only for null text, while the public setButtonText also hides
        // it for an empty string.
        if (buttonText != null) {
            findViewById<CustomButton>(custom_card_support_button).apply {
                setButtonText(buttonText)
            }
        } else {
            findViewById<CustomButton>(custom_card_support_button).apply {
                this.makeGone()
            }
        }

        // A missing or empty style gives ButtonStyle.SECONDARY_INVERSE. Any other string is handed
        // to CustomButton as is.
        if (buttonStyle.isNullOrEmpty()) {
            findViewById<CustomButton>(custom_card_support_button).apply {
                setStyle(ButtonStyle.SECONDARY_INVERSE)
            }
        } else {
            findViewById<CustomButton>(custom_card_support_button).apply {
                setStyle(buttonStyle)
            }
        }

        if (buttonSize != null) findViewById<CustomButton>(custom_card_support_button).apply {
            setButtonSize(buttonSize)
        }
        if (buttonBackground != null) {
            findViewById<CustomButton>(custom_card_support_button).apply {
                setCustomButtonSupportBackground(buttonBackground)
            }
        }
        // Coming from init this is never null (0 when the attribute is unset), so the button's
        // text colour is set in every case.
        if (buttonTextColor != null) {
            findViewById<CustomButton>(custom_card_support_button).apply {
                setCustomButtonTextColor(buttonTextColor)
            }
        }

        // Zero stands for an unset attribute, so a colour of exactly 0 (fully transparent black)
        // cannot be applied to the title, subtitle or text through XML.
        if (titleColor != null && titleColor != 0) {
            findViewById<TextView>(custom_card_support_title)?.apply {
                setTextColor(titleColor)
            }
        }
        if (subtitleColor != null && subtitleColor != 0) {
            findViewById<TextView>(custom_card_support_subtitle)?.apply {
                setTextColor(subtitleColor)
            }
        }
        if (textColor != null && textColor != 0) {
            findViewById<TextView>(custom_card_support_text)?.apply {
                setTextColor(textColor)
            }
        }
    }

    /**
     * This changes only the button's enabled flag; its visibility and text stay as they are.
     */
    fun setButonEnable(enabled: Boolean) {
        findViewById<CustomButton>(custom_card_support_button).isEnabled = enabled
    }

    /**
     * Null or empty text hides the button. Otherwise the text is stored in buttonText and the
     * button is shown again, which undoes an earlier hide.
     */
    fun setButtonText(text: String?) {
        if (!text.isNullOrEmpty()) {
            buttonText = text
            findViewById<CustomButton>(custom_card_support_button).apply {
                setButtonText(text)
                this.makeVisible()
            }
        } else {
            findViewById<CustomButton>(custom_card_support_button).apply {
                this.makeGone()
            }
        }
    }

    /**
     * This delegates to the inner CustomButton; the card itself stores no listener.
     */
    fun setCustomButtontClickListener(onClick: () -> Unit) {
        findViewById<CustomButton>(custom_card_support_button).setCustomButtonClickListener(onClick)
    }

    /**
     * Picks the animation, background and icon from cardState, lower-cased with Locale.ROOT so the
     * match does not depend on the device language. A null state, or any value other than alert
     * and normal, falls into the else branch.
     */
    fun setCustomCardState() {
        when (cardState?.lowercase(Locale.ROOT)) {
            "alert" -> {
                if (!alertAnimation.isNullOrEmpty()) {
                    findViewById<LottieAnimationView>(custom_card_support_status).apply {
                        setAnimation(alertAnimation)
                    }
                } else findViewById<LottieAnimationView>(custom_card_support_status).apply {
                    // Without an alertAnimation attribute, the alert state uses the asset named by
                    // R.string.status_ok_json, the same fallback the normal state uses.
                    setAnimation(this@CustomCardSupport.resources.getString(R.string.status_ok_json))
                }
                // Unlike the other states, alert always replaces the background: with the
                // attribute if given, otherwise with the alert drawable.
                if (alertBackground != null) {
                    findViewById<ConstraintLayout>(custom_card_layout).apply {
                        background = alertBackground
                    }
                } else {
                    findViewById<ConstraintLayout>(custom_card_layout).apply {
                        background =
                            this@CustomCardSupport.resources.getDrawable(R.drawable.background_card_circled_new_ad_alert, null)
                    }
                }
                // The alert state always shows the orange alert icon, overriding defaultIcon and
                // any icon set earlier through setIcon.
                findViewById<ImageView>(custom_card_support_icon).apply {
                    setImageDrawable(resources.getDrawable(R.drawable.ic_orange_alert_20dp, null))
                }
            }
            "normal" -> {
                if (!normalAnimation.isNullOrEmpty()) {
                    findViewById<LottieAnimationView>(custom_card_support_status).apply {
                        setAnimation(normalAnimation)
                    }
                } else findViewById<LottieAnimationView>(custom_card_support_status).apply {
                    setAnimation(this@CustomCardSupport.resources.getString(R.string.status_ok_json))
                }
                // Without normalBackground the background stays as it was, which after bindContent
                // is the default card drawable.
                if (normalBackground != null) {
                    findViewById<ConstraintLayout>(custom_card_layout).apply {
                        background = normalBackground
                    }
                }
                // The normal and other states re-apply defaultIcon. Calling this after setIcon
                // therefore replaces that icon with defaultIcon, or hides the view when there is
                // none.
                if (defaultIcon == null) {
                    findViewById<ImageView>(custom_card_support_icon).apply {
                        this.makeGone()
                    }
                } else {
                    findViewById<ImageView>(custom_card_support_icon).apply {
                        setImageDrawable(defaultIcon)
                    }
                }
            }
            else -> {
                if (!otherAnimation.isNullOrEmpty()) {
                    findViewById<LottieAnimationView>(custom_card_support_status).apply {
                        setAnimation(otherAnimation)
                    }
                } else findViewById<LottieAnimationView>(custom_card_support_status).apply {
                   // The other state has no fallback asset: without otherAnimation the status view
                   // is hidden.
                   this.makeGone()
                }
                if (otherBackground != null) {
                    findViewById<ConstraintLayout>(custom_card_layout).apply {
                        background = otherBackground
                    }
                }
                if (defaultIcon == null) {
                    findViewById<ImageView>(custom_card_support_icon).apply {
                        this.makeGone()
                    }
                } else {
                    findViewById<ImageView>(custom_card_support_icon).apply {
                        setImageDrawable(defaultIcon)
                    }
                }
            }
        }
        // Asks the layout to re-evaluate its drawable state after a possible background swap.
        findViewById<ConstraintLayout>(custom_card_layout).apply {
            refreshDrawableState()
        }
    }

    /**
     * layout_custom_alert_icon is not one of the card's own ids. findViewById returns the first
     * descendant with this id, which can be the icon inside the nested CustomLayoutAlertMessage
     * warning view, and custom_card_support_icon is left untouched.
     */
    fun setIcon(icon: ServiceIcon) {
        findViewById<ImageView>(layout_custom_alert_icon).apply {
            setImageDrawable(this@CustomCardSupport.resources.getDrawable(icon.resource, null))
        }
    }

    /**
     * The card icon is shown only when applyIconName found and set a drawable. A null or unknown
     * name hides it.
     */
    fun setIcon(iconName: String?) {
        when (applyIconName(iconName)) {
            true -> {
                findViewById<ImageView>(custom_card_support_icon).apply {
                    visibility = View.VISIBLE
                }
            }
            false -> {
                findViewById<ImageView>(custom_card_support_icon).apply {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Looks the name up with ServiceIcon.fromMondrianName and, on a match, sets that icon tinted
     * with color_neutral_dark. The return true inside let exits the whole function; reaching false
     * means the name was null or the lookup returned null.
     */
    private fun applyIconName(iconName: String?): Boolean {
        iconName?.let { name ->
            val helpTypeIcon = ServiceIcon.fromMondrianName(name)
            helpTypeIcon?.let {
                val icon = ServiceIcon.loadTintedDrawable(context, it, R.color.color_neutral_dark)
                findViewById<ImageView>(custom_card_support_icon).setImageDrawable(icon)
                return true
            }
        }

        return false
    }

    /**
     * The params go to the inner custom_card_layout, not to this view, so they size the card
     * inside its host.
     */
    fun setParams(layoutParams: ConstraintLayout.LayoutParams) {
        findViewById<ConstraintLayout>(custom_card_layout).apply {
            this.layoutParams = layoutParams
        }
    }

    /**
     * The title is rendered through setHtmlText, so markup in the string is interpreted. Null or
     * empty input hides the view instead of leaving blank space.
     */
    fun setTitle(title: String?) {
        if (title.isNullOrEmpty()) {
            findViewById<TextView>(custom_card_support_title).apply {
                this.makeGone()
            }
        } else {
            findViewById<TextView>(custom_card_support_title).apply {
                this?.setHtmlText(title)
                this.makeVisible()
            }
        }
    }

    /**
     * The body text follows the same rule as setTitle: HTML rendering, hidden when null or empty.
     */
    fun setText(text: String?) {
        if (text.isNullOrEmpty()) {
            findViewById<TextView>(custom_card_support_text).apply {
                this.makeGone()

            }
        } else {
            findViewById<TextView>(custom_card_support_text).apply {
                this?.setHtmlText(text)
                this.makeVisible()
            }
        }
    }

    /**
     * The subtitle follows the same rule as setTitle: HTML rendering, hidden when null or empty.
     */
    fun setSubtitle(text: String?) {
        if (text.isNullOrEmpty()) {
            findViewById<TextView>(custom_card_support_subtitle).apply {
                this.makeGone()
            }
        } else {
            findViewById<TextView>(custom_card_support_subtitle).apply {
                this?.setHtmlText(text)
                this.makeVisible()
            }
        }
    }

    /**
     * Delegates to the nested CustomLayoutAlertMessage, whose setMessage also renders HTML. Null
     * or empty input hides the whole warning block, icon included.
     */
    fun setWarningText(warningText: String?) {
        if (warningText.isNullOrEmpty()) {
            findViewById<CustomLayoutAlertMessage>(custom_card_support_warning).apply {
                this.makeGone()

            }
        } else {
            findViewById<CustomLayoutAlertMessage>(custom_card_support_warning).apply {
                this?.setMessage(warningText)
                this.makeVisible()
            }
        }
    }
}
