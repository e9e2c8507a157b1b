/*
 * List row of blank space. At bind time its top and bottom margins, given in dp, are converted to
 * pixels with the view's density and set on its LinearLayout.
 */
package signatures.list

import adapter.ListViewHolder
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import br.com.quaroro.netapp.R

class SpaceItem(
    val topDp: Int = 16,
    val bottomDp: Int = 0
) : ListItem {
    override val layoutId: Int = R.layout.item_view_holder_signature_space

    override fun bindViewHolder(holder: ListViewHolder) {
        with(holder.itemView) {
            val view = findViewById<LinearLayout>(R.id.linear_layout_space)
            view.applySpacing()
        }
    }

    fun Int.toPixels(view: View?): Int {
        // The result is cut toward zero: 16dp at density 1.33 gives 21px, and density 0 gives 0.
        return (density(view) * this).toInt()
    }

    // Screen density of the view, or 0 when it is not available
    fun density(view: View?): Float {
        return view?.resources?.displayMetrics?.density ?: 0f
    }

    fun View?.applyMargins(top: Int, bottom: Int) {
        val params = (this?.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Keeps the left and right margins and replaces only the top and bottom ones.
            setMargins(leftMargin, top, rightMargin, bottom)
        }
        // Reassigning the params makes the view lay itself out again with the new margins.
        this?.layoutParams = params
    }

    fun View?.applySpacing() {
        val topPx = topDp.toPixels(this)
        val bottomPx = bottomDp.toPixels(this)
        applyMargins(topPx, bottomPx)
    }
}
