/*
 * Sets an EditText's text color from a theme-resolved color resource, or clears all four compound
 * drawables.
 */
package app.util2

import android.content.Context
import android.widget.EditText
import androidx.annotation.ColorRes

fun EditText.setTextColorRes(context: Context, @ColorRes colorId: Int) =
    setTextColor(resources.getColor(colorId, context.theme))

fun EditText.clearDrawables() =
    setCompoundDrawables(null, null, null, null)
