/*
 * Extends RecyclerView to swap its own visibility with a separate empty view. When the adapter has
 * no items, the empty view is shown and the list is gone; otherwise the reverse. An
 * AdapterDataObserver does the swap and is moved to each adapter passed to setAdapter.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerViewEmptySupport @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : androidx.recyclerview.widget.RecyclerView(context, attrs, defStyle) {
    
    private var emptyView: View? = null

    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        
        // Only full data-change notifications and setAdapter run this check; nothing happens while
        // the adapter or emptyView is null.
        override fun onChanged() {
            adapter?.let { adapter ->
                emptyView?.let { emptyView ->
                    if (adapter.itemCount == 0) {
                        emptyView.visibility = View.VISIBLE
                        visibility = View.GONE
                    } else {
                        emptyView.visibility = View.GONE
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private val viewCache = mutableMapOf<Int, View>()

    fun setEmptyView(emptyView: View) {
        this.emptyView = emptyView
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // this.adapter still holds the old adapter here, so its observer is dropped before the
        // replacement.
        this.adapter?.unregisterAdapterDataObserver(adapterDataObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(adapterDataObserver)
        // Runs the check once so visibility matches the new adapter right away.
        adapterDataObserver.onChanged()
    }
}
