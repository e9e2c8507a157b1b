/*
 * Adds a reset notification on top of the view-bound drawable callback.
 */
package view.callback

import android.view.View

interface ViewLifecycleCallback<out T: View>: ViewDrawableCallback<T> {
    fun onReset()
}
