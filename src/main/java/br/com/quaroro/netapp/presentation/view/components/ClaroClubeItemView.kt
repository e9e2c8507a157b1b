/*
 * A compound view that inflates its item layout into itself and shows a title, a description and
 * an icon, set from XML attributes at construction or later through the public setters. Each
 * setter looks up its child by id on every call, so the layout must be inflated first, which init
 * does before reading attributes.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.resources.ViewIds
import br.com.quaroro.netapp.R

class ClaroClubeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.activity_claro_clube_item_custom_view, this)
        applyAttributes(attrs)
    }

    fun applyAttributes(attrs: AttributeSet?) {
        // With null attrs, as when the view is built from code, nothing is set and the layout's
        // own values stay.
        if (attrs != null) {
            // A missing attribute gives an empty string or 0.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClaroClubeItemView)
            val title = typedArray?.getString(R.styleable.ClaroClubeItemView_title) ?: ""
            setTitle(title)
            val description =
                typedArray?.getString(R.styleable.ClaroClubeItemView_description) ?: ""
            setDescription(description)
            val icon = typedArray?.getResourceId(R.styleable.ClaroClubeItemView_icon, 0) ?: 0
            setIcon(icon)
            // Recycling comes after all reads, since the typed array cannot be used once it is
            // returned.
            typedArray?.recycle()
        }
    }

    fun setTitle(title: String) {
        findViewById<TextView>(ViewIds.claro_clube_item_title).text = title
    }

    fun setDescription(description: String) {
        findViewById<TextView>(ViewIds.claro_clube_item_description).text = description
    }

    fun setIcon(icon: Int) {
        findViewById<ImageView>(ViewIds.claro_clube_item_icon).setImageResource(icon)
    }

    /**
     * The Int overloads take string resource ids and let TextView resolve them.
     */
    fun setTitle(title: Int) {
        findViewById<TextView>(ViewIds.claro_clube_item_title).setText(title)
    }

    fun setDescription(description: Int) {
        findViewById<TextView>(ViewIds.claro_clube_item_description).setText(description)
    }
}
