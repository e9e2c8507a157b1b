/*
 * Tints an ImageView with a color resource, resolved through its own context and applied as a
 * single-color tint list via ImageViewCompat.
 */
package app.util2

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.widget.ImageViewCompat
import androidx.core.content.ContextCompat

fun ImageView.setTintColor(@ColorRes id: Int) =
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(
        ContextCompat.getColor(context, id)
    ))
