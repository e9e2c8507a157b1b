/*
 * Builds a menu row from fragment_vertical_menu, using the same styleable and child ids as
 * MinhaNetHorizontalButtonWithIcon. The init block reads header, text and icon once, then
 * applyAttributes hides the header block or the item block when its string is null or empty.
 * hideHeader is private here, so once the view is built, callers can only show a header, through
 * setHeader.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import br.com.quaroro.netapp.R
import app.util2.makeGone
import app.util2.makeVisible

// criar um component pode ser mostrado ou ocultado o header, icon, texto
class MinhaNetVerticalMenu @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Only views that were found are cached, so an id absent from fragment_vertical_menu is
     * searched again on every call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    init {
        LayoutInflater.from(context).inflate(R.layout.fragment_vertical_menu, this, true)
        // atributos do seletor
        var icon: Drawable? = null
        var text: String? = null
        var header: String? = null

        // Reads the horizontal button's styleable, so XML for this view uses that styleable's
        // attribute names.
        context.obtainStyledAttributes(attrs, R.styleable.minha_net_horizontal_button_with_icon, 0, 0).also { attr ->
            icon = attr.getDrawable(R.styleable.minha_net_horizontal_button_with_icon_icon)
            text = attr.getString(R.styleable.minha_net_horizontal_button_with_icon_text)
            header = attr.getString(R.styleable.minha_net_horizontal_button_with_icon_header)
            attr.recycle()
        }

        applyAttributes(icon, text, header)
    }

    private fun findViewByIdCached(@IdRes id: Int): View? = viewCache[id] ?: this.findViewById<View>(id)?.also { view ->
        viewCache[id] = view
    }

    private fun applyAttributes(icon: Drawable?, text: String?, header: String?) {
        // A header that is null or "" hides both the header text and its divisor.
        if (header.isNullOrEmpty()) {
            hideHeader()
        } else {
            (findViewByIdCached(R.id.minha_net_horizontal_button_header) as TextView?)?.text = header
        }

        // With no text, the icon is never applied, and the item row and its divisor are hidden.
        if (text.isNullOrEmpty()) {
            hideItemLayout()
        } else {
            setIconAndText(icon, text)
        }
    }

    private fun hideItemLayout() {
        (findViewByIdCached(R.id.minha_net_horizontal_button_item_layout) as RelativeLayout?)?.makeGone()
        findViewByIdCached(R.id.minha_net_horizontal_button_item_divisor)?.makeGone()
    }

    private fun hideHeader() {
        (findViewByIdCached(R.id.minha_net_horizontal_button_header) as TextView?)?.makeGone()
        findViewByIdCached(R.id.minha_net_horizontal_button_header_divisor)?.makeGone()
    }

    private fun setIconAndText(icon: Drawable?, text: String?) {
        val iconView = findViewByIdCached(R.id.minha_net_horizontal_button_icon) as ImageView?

        if (icon != null && iconView != null) {
            iconView.setImageDrawable(icon)
        } else {
            // sem icone: oculta a imagem e desloca o texto
            iconView?.makeGone()
            // With no icon or no icon view, the text is padded left by padding_16_dp, and its
            // other three paddings are set to 0.
            val horizontalMargin = resources.getDimensionPixelOffset(R.dimen.padding_16_dp)
            (findViewByIdCached(R.id.minha_net_horizontal_button_text) as TextView?)?.setPadding(horizontalMargin, 0, 0, 0)
        }

        if (text != null) {
            (findViewByIdCached(R.id.minha_net_horizontal_button_text) as TextView?)?.text = text
        }
    }

    /**
     * Shows the header and its divisor again before setting the title, which undoes the hiding
     * done during construction.
     */
    fun setHeader(title: String) {
        (findViewByIdCached(R.id.minha_net_horizontal_button_header) as TextView?)?.makeVisible()
        findViewByIdCached(R.id.minha_net_horizontal_button_header_divisor)?.makeVisible()
        (findViewByIdCached(R.id.minha_net_horizontal_button_header) as TextView?)?.text = title
    }
}
