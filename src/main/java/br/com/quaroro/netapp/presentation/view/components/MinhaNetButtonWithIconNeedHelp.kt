/*
 * Help button whose icon can be picked from a product key. init reads the icon, text and
 * productKey attributes and passes them to bindProduct, which shows the icon and text and, when a
 * key is present, maps it to a HelpProductType. setProduct turns that type into a tinted service
 * icon, replaces any icon given in XML with it, and applies the text again.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import br.com.quaroro.netapp.R
import app.domain.HelpProductType
import app.domain.ServiceIcon
import app.resources.ViewIds

class MinhaNetButtonWithIconNeedHelp @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

  /**
   * Holds the icon last set by init or setProduct; bindProduct's parameters shadow these fields.
   */
  private var iconDrawable: Drawable? = null
  private var buttonText: String? = null
  private var productKey: String? = null

  init {
    LayoutInflater.from(context).inflate(R.layout.fragment_minha_net_button_with_icon_need_help, this, true)
    context.obtainStyledAttributes(attrs, R.styleable.minha_net_button_with_icon_need_help, 0, 0).apply {
      iconDrawable = getDrawable(R.styleable.minha_net_button_with_icon_need_help_icon)
      buttonText = getString(R.styleable.minha_net_button_with_icon_need_help_text)
      productKey = getString(R.styleable.minha_net_button_with_icon_need_help_productKey)
      bindProduct(iconDrawable, buttonText, productKey)
      recycle()
    }
  }

  fun bindProduct(
    iconDrawable: Drawable?,
    buttonText: String?,
    productKey: String?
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
    productKey?.apply {
      // The key is uppercased before it is matched against enum names, so "internet" selects
      // INTERNET. A key that matches no name gives null.
      val product = HelpProductType.values().firstOrNull {
        it.name == productKey.uppercase()
      }
      setProduct(product, buttonText)
    }
  }

  fun setButtonText(buttonText: String?) {
    buttonText?.let {
      findViewById<TextView>(ViewIds.minha_net_button_text)?.apply {
        text = buttonText
      }
    }
  }

  fun setProduct(helpProductType: HelpProductType?, buttonText: String?) {
    // Null and any unlisted type fall through to OTHER, so setProduct always sets some icon.
    val serviceIcon = when (helpProductType) {
      HelpProductType.INTERNET -> ServiceIcon.WIFI
      HelpProductType.PHONE -> ServiceIcon.PHONE
      HelpProductType.TV_VAS -> ServiceIcon.CLARO_BOX
      HelpProductType.TV -> ServiceIcon.TV
      else -> ServiceIcon.OTHER
    }
    iconDrawable = ServiceIcon.loadTintedDrawable(context, serviceIcon, R.color.color_neutral_lightest)
    findViewById<ImageView>(ViewIds.minha_net_button_icon)?.apply {
      setImageDrawable(iconDrawable)
    }
    // A null text leaves the current label as it is.
    buttonText?.apply {
      findViewById<TextView>(ViewIds.minha_net_button_text)?.apply {
        text = buttonText
      }
    }
  }
}
