/*
 * Adds each view to the group in list order.
 */
package app.util2

import android.view.View
import android.view.ViewGroup

    fun ViewGroup.addViews(views: List<View>) {
        views.forEach { addView(it) }
    }
