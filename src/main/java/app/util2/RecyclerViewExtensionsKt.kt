/*
 * RecyclerView helpers. One wires item taps to an OnItemClickListener as children attach and
 * detach. The other applies a layout manager, an adapter, a fresh view pool and at most one
 * decoration.
 */
package app.util2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setOnItemClickListener(onClickListener: OnItemClickListener) {
    this.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Each attached child gets a click listener, which is cleared again on detach. The
            // position is read at tap time, so it follows later adapter changes and can be
            // RecyclerView.NO_POSITION.
            view.setOnClickListener {
                onClickListener.onItemClick(this@setOnItemClickListener.getChildViewHolder(view).adapterPosition, view)
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            view.setOnClickListener(null)
        }
    })
}

fun <T : RecyclerView.ViewHolder> RecyclerView.setupList(
    adapter: RecyclerView.Adapter<T>,
    layoutManager: RecyclerView.LayoutManager,
    itemDecoration: RecyclerView.ItemDecoration? = null
) {
    this.run {
        this.layoutManager = layoutManager
        this.isNestedScrollingEnabled = false
        // Passing false keeps the current views instead of removing and recycling them during the
        // swap.
        this.swapAdapter(adapter, false)
        setRecycledViewPool(RecyclerView.RecycledViewPool())
        itemDecoration?.also {
            // A decoration is added only while the list has none, so repeated calls don't stack. A
            // different decoration passed later is ignored.
            if (this.itemDecorationCount == 0) {
                this.addItemDecoration(itemDecoration)
            }
        }
    }
}
