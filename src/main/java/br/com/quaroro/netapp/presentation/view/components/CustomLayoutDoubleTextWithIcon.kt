/*
 * Inflates a row with a leading icon, a title, a subtitle and a trailing arrow, and fills it once
 * from XML attributes. It has no setters, so the content is fixed after construction. bindContent
 * handles each child on its own, hiding the icon or arrow when its drawable attribute is absent.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.quaroro.netapp.R
import app.resources.ViewIds.layout_arrow
import app.resources.ViewIds.layout_icon
import app.resources.ViewIds.layout_sub_title
import app.resources.ViewIds.layout_title
import app.util2.makeGone

class CustomLayoutDoubleTextWithIcon @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {


    init {
        LayoutInflater.from(context).inflate(R.layout.layout_double_text_with_icon, this, true)
        val a = context.obtainStyledAttributes(attrs, R.styleable.custom_layout_double_text_with_icon, 0, 0)
        bindContent(
            a.getDrawable(R.styleable.custom_layout_double_text_with_icon_icon),
            a.getString(R.styleable.custom_layout_double_text_with_icon_title),
            a.getString(R.styleable.custom_layout_double_text_with_icon_subtitle),
            a.getDrawable(R.styleable.custom_layout_double_text_with_icon_arrow)
        )
        a.recycle()
    }

    private fun bindContent(
        icon: Drawable?,
        title: String?,
        subTitle: String?,
        arrow: Drawable?
    ) {
        findViewById<ImageView>(layout_icon).apply {
            // The this != null check covers findViewById returning null when the inflated layout
            // has no view with this id.
            if (icon != null && this != null) {
                setImageDrawable(icon)
            } else {
                this?.let { it.makeGone() }
                // Without an icon the texts take a left padding instead
                val paddingLeft = this@CustomLayoutDoubleTextWithIcon.resources.getDimensionPixelOffset(R.dimen.padding_16_dp)
                this@CustomLayoutDoubleTextWithIcon.findViewById<TextView>(layout_title)?.apply {
                    // setPadding replaces all four sides, so any top, right or bottom padding the
                    // layout gave these texts is reset to 0.
                    setPadding(paddingLeft, 0,0,0)
                }
                this@CustomLayoutDoubleTextWithIcon.findViewById<TextView>(layout_sub_title)?.apply {
                    setPadding(paddingLeft, 0,0,0)
                }
            }
        }
        // A null title or subtitle keeps the text from the inflated layout.
        title?.let {
            findViewById<TextView>(layout_title).apply {
                text = title
            }
        }
        subTitle?.let {
            findViewById<TextView>(layout_sub_title).apply {
                text = subTitle
            }
        }
        findViewById<ImageView>(layout_arrow).apply {
            // Without an arrow attribute, the arrow view is hidden.
            if (arrow != null && this != null) {
                setImageDrawable(arrow)
            } else {
                this?.let { it.makeGone() }
            }
        }
    }
}
