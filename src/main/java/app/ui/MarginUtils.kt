/*
 * Changes only the margins passed in, keeping the current value for each null argument; views
 * without margin layout params are left untouched.
 */
package app.ui

import android.view.View
import android.view.ViewGroup

/** Seta as margens em pixels: (left, top, right, bottom) */
fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    params?.apply {
        setMargins(
            left ?: leftMargin,
            top ?: topMargin,
            right ?: rightMargin,
            bottom ?: bottomMargin
        )
    }
    // Reassigning layoutParams requests a new layout so the changed margins take effect.
    if (params != null)
        layoutParams = params
}
