/*
 * Extends the drawable callback with access to its target view, typed covariantly.
 */
package view.callback

import android.view.View

interface ViewDrawableCallback<out T: View>: DrawableCallback {
    fun getView(): T
}
