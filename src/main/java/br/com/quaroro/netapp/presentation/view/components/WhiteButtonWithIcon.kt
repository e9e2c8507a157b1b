/*
 * A white button with an icon and a label, inflated from its own layout into this RelativeLayout.
 * Construction reads the icon, text, background and text colour from XML attributes and passes
 * them to applyContent, then fixes the inner layout's width at 120 dp. After that, callers can
 * change the label with setButtonText or mark the button with setSelected. Every child access goes
 * through findCachedView, which stores each view after its first lookup.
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

class WhiteButtonWithIcon @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    // This is declared before init so that the map exists when init calls applyContent. Kotlin
    // runs property initializers and init blocks in source order.
    private val childViews: MutableMap<Int, View?> = mutableMapOf()

    init {
        LayoutInflater.from(context).inflate(R.layout.fragment_white_button_with_icon, this, true)

        // With null attrs, the array holds only defaults. Icon, text and background are then null,
        // and only the default colour is applied.
        context.obtainStyledAttributes(
                attrs,
                R.styleable.minha_net_button_with_icon, 0, 0
        ).also {
            // The colour default is never null, so a text colour is always applied.
            applyContent(
                    it.getDrawable(R.styleable.minha_net_button_with_icon_icon),
                    it.getString(R.styleable.minha_net_button_with_icon_text),
                    it.getDrawable(R.styleable.minha_net_button_with_icon_background),
                    it.getInteger(R.styleable.minha_net_button_with_icon_textColor, ContextCompat.getColor(context, R.color.color_neutral_darkest))
            )
            // The array is recycled once its values are read, and it must not be used after this.
            it.recycle()
        }

        adjustWidth()
    }

    fun applyContent(
            whiteButtonIcon: Drawable?,
            whiteButtonText: String?,
            whiteButtonBackground: Drawable?,
            whiteButtonTextColor: Int?
    ) {
        // Each argument is applied only when it is non-null, so a null keeps whatever the layout
        // or an earlier call set.
        whiteButtonIcon?.let { findCachedView<ImageView>(ViewIds.white_button_icon)?.setImageDrawable(it) }
        whiteButtonText?.let { findCachedView<TextView>(ViewIds.white_button_text)?.text = it }
        whiteButtonBackground?.let { findCachedView<RelativeLayout>(ViewIds.white_button_with_icon_layout)?.background = it }
        whiteButtonTextColor?.let { findCachedView<TextView>(ViewIds.white_button_text)?.setTextColor(it) }
    }

    fun setButtonText(text: String?) {
        text?.let { findCachedView<TextView>(ViewIds.white_button_text)?.text = it }
    }

    fun setSelected(imageResId: Int) {
        // Elevation is given in pixels. The icon is replaced from a drawable resource id, and
        // nothing in this class lowers the elevation again.
        findCachedView<RelativeLayout>(ViewIds.white_button_with_icon_layout)?.elevation = 4f
        findCachedView<ImageView>(ViewIds.white_button_icon)?.setImageDrawable(ContextCompat.getDrawable(context, imageResId))
    }

    private fun adjustWidth() {
        val defaultButtonWidth = 120F
        var buttonWidth: Float

        val buttonLayoutParams = findCachedView<RelativeLayout>(ViewIds.white_button_with_icon_layout)?.layoutParams

        // Converts 120 dp to pixels: 240 px at density 2, or 330 px at density 2.75.
        buttonWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                defaultButtonWidth,
                this.resources.displayMetrics
        )

        // If the inner layout is not found, the params are null, and this line and the next both
        // do nothing.
        buttonLayoutParams?.width = buttonWidth.roundToInt()

        findCachedView<RelativeLayout>(ViewIds.white_button_with_icon_layout)?.layoutParams = buttonLayoutParams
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
        // The cast is not checked, so a wrong T fails at the caller's use of the result.
        return view as T?
    }

}
