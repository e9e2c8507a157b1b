package app.util2

import android.view.View
import android.widget.RelativeLayout

/**
 * Fills a container with prepared image views (each already positioned, see
 * Signature.buildImageOverviewCard), replacing what it held. Null entries are skipped.
 */
object ImageSlots {
    fun bind(container: RelativeLayout?, views: List<View?>) {
        container ?: return
        container.removeAllViews()
        views.filterNotNull().forEach { container.addView(it) }
    }
}
