/*
 * Callback for a tapped list item, given its adapter position and the tapped view.
 */
package app.util2

import android.view.View

interface OnItemClickListener {
    fun onItemClick(position: Int, view: View)
}
