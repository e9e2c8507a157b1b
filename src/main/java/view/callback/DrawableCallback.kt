/*
 * Receives the drawable to show for the placeholder, error and loaded-resource states.
 */
package view.callback

import android.graphics.drawable.Drawable

interface DrawableCallback {
    fun showPlaceholder(placeholder: Drawable)
    fun showError(error: Drawable)
    fun showResource(resource: Drawable)
}
