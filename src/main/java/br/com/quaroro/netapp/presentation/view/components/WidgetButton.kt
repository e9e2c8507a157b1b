/*
 * A button widget made of an icon, a label and a background, inflated into this RelativeLayout.
 * Construction reads these from XML attributes, with a brand colour as the text colour default,
 * applies the non-null ones, then sizes the inner layout to 27% of the screen width. Afterwards,
 * callers change the label with setButtonText and the background drawable with setBackgroundColor.
 * Child lookups pass through findCachedView, which reuses each view after it is first found.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import kotlin.math.roundToInt

class WidgetButton @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    // This must stay above init, because init reads it through applyContent and adjustWidth, and
    // initializers run in source order.
    private val childViews: MutableMap<Int, View?> = mutableMapOf()

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_widget_button, this, true)
        context.obtainStyledAttributes(
            attrs,
            R.styleable.widget_button,
            0, 0
        ).also {
            // The colour default is never null, so a text colour is always set.
            applyContent(
                it.getDrawable(R.styleable.widget_button_icon),
                it.getString(R.styleable.widget_button_text),
                it.getDrawable(R.styleable.widget_button_background),
                it.getInteger(
                    R.styleable.widget_button_textColor,
                    ContextCompat.getColor(context, R.color.color_brand_primary_medium)
                )
            )
            it.recycle()
        }
        adjustWidth()
    }

    // This is private, so after construction only the text and the background can be changed. The
    // setBackgroundColor parameter holds a Drawable, not a colour int.
    private fun applyContent(
        widgetButtonIcon: Drawable?,
        widgetButtonText: String?,
        setBackgroundColor: Drawable?,
        widgetButtonTextColor: Int?
    ) {
        widgetButtonIcon?.let { findCachedView<ImageView>(ViewIds.widget_button_icon)?.setImageDrawable(widgetButtonIcon) }
        widgetButtonText?.let { findCachedView<TextView>(ViewIds.widget_button_text)?.text = it }
        setBackgroundColor?.let { findCachedView<RelativeLayout>(ViewIds.widget_button_layout)?.background = it }
        widgetButtonTextColor?.let { findCachedView<TextView>(ViewIds.widget_button_text)?.setTextColor(widgetButtonTextColor) }
    }

    fun setButtonText(text: String?) {
        text?.let { findCachedView<TextView>(ViewIds.widget_button_text)?.text = it }
    }

    private fun adjustWidth() {
        val displayMetrics = this.context.resources.displayMetrics
        val screenWidthInDp = displayMetrics.widthPixels / displayMetrics.density
        // Converting back to pixels makes the width about 0.27 of the screen width in pixels.
        // Example: 1080 px at density 2.625 is 411.4 dp, 27% of that is 111.1 dp, and that
        // converts back to 291.6 px, which rounds to 292.
        val defaultButtonWidth = (screenWidthInDp * 0.27).toFloat()
        var buttonWidth: Float
        val buttonLayoutParams = (findCachedView<RelativeLayout>(ViewIds.widget_button_layout))?.layoutParams
        buttonWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            defaultButtonWidth,
            this.resources.displayMetrics
        )
        buttonLayoutParams?.width = buttonWidth.roundToInt()
        // Unlike the safe call above, this !! throws if the layout lacks widget_button_layout.
        findCachedView<RelativeLayout>(ViewIds.widget_button_layout)!!.layoutParams = buttonLayoutParams
    }

    fun setBackgroundColor(setBackgroundColor: Drawable?) {
        // Replaces the inner layout's background drawable, and passing null removes it. The !!
        // throws if the view is missing.
        findCachedView<RelativeLayout>(ViewIds.widget_button_layout)!!.background = setBackgroundColor
    }

    // Looks up a child view by id, caching it after the first lookup
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T? {
        var view = childViews[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                childViews[id] = view
            }
        }
        // The cast is not checked, so a mismatched T surfaces only where the caller uses the view.
        return view as T?
    }

}
