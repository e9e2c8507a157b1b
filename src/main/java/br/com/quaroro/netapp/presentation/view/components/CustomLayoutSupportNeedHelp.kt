/*
 * A ConstraintLayout that inflates a help panel into itself and fills it with a title, body text,
 * image and back/next button labels, taken from XML attributes at construction and replaceable
 * later through bindContent. Click handlers are attached separately through the two button
 * setters, so they can be set before or after content is bound.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.ViewIds
import app.util2.makeVisible
import br.com.quaroro.netapp.R

class CustomLayoutSupportNeedHelp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    init {
        // Attaching to this view during init is what lets bindContent, called just below, find the
        // child views by id.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_fragment_support_need_help, this, true)

        // When the view is built from code, attrs is null, so every getter returns null and
        // bindContent receives five nulls.
        with(context.obtainStyledAttributes(attrs, R.styleable.CustomLayoutSupportNeedHelp, 0, 0)) {
            bindContent(
                getString(R.styleable.CustomLayoutSupportNeedHelp_title),
                getString(R.styleable.CustomLayoutSupportNeedHelp_text),
                getDrawable(R.styleable.CustomLayoutSupportNeedHelp_image),
                getString(R.styleable.CustomLayoutSupportNeedHelp_backLabel),
                getString(R.styleable.CustomLayoutSupportNeedHelp_nextLabel)
            )
            // The TypedArray is returned to the system here and must not be read after this call.
            recycle()
        }
    }

    fun bindContent(title: String?, text: String?, imageDrawable: Drawable?, backText: String?, nextText: String?) {
        // A null title or text leaves whatever the view already shows, so a second bindContent
        // call can update only some fields.
        title?.let { findViewById<TextView>(ViewIds.custom_fragment_need_help_title).text = it }
        text?.let { findViewById<TextView>(ViewIds.custom_fragment_need_help_text).text = it }
        // The image is set even when null, which clears it, yet the view is still made visible.
        findViewById<ImageView>(ViewIds.custom_fragment_need_help_image).apply {
            setImageDrawable(imageDrawable)
            makeVisible()
        }
        findViewById<Button>(ViewIds.custom_fragment_need_help_back_button).apply {
            setText(backText)
            makeVisible()
        }
        findViewById<Button>(ViewIds.custom_fragment_need_help_next_button).apply {
            setText(nextText)
            makeVisible()
        }
    }

    fun setButtonBackClick(onClick: () -> Unit) {
        findViewById<Button>(ViewIds.custom_fragment_need_help_back_button)
            .setOnClickListener { onClick() }
    }

    fun setButtonNextClick(onClick: () -> Unit) {
        findViewById<Button>(ViewIds.custom_fragment_need_help_next_button)
            .setOnClickListener { onClick() }
    }

}
